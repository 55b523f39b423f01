// Stand-in for the game's structure set.
package net.minecraft;

import java.util.List;

public record class_7059(List<class_7059.class_7060> entries, class_6874 comp_511) {
    public record class_7060(class_6880<class_3195> comp_512) {}
}
