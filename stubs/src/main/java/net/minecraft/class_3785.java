// Stand-in for the game's structure pool.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

public record class_3785(List<Pair<class_3784, Integer>> field_16864, ObjectArrayList<class_3784> field_16680) {}
