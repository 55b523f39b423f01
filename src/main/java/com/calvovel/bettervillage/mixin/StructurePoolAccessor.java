/*
 * Exposes two fields of class_3785 through Mixin-generated accessors, so other code can read and
 * replace both a list pairing class_3784 values with integers and an ObjectArrayList of class_3784
 * values.
 */
package com.calvovel.bettervillage.mixin;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_3784;
import net.minecraft.class_3785;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3785.class)
public interface StructurePoolAccessor {
    @Accessor("field_16864")
    List<Pair<class_3784, Integer>> getElementCounts();

    @Mutable
    @Accessor("field_16864")
    void setElementCounts(List<Pair<class_3784, Integer>> elementCounts);

    @Accessor("field_16680")
    ObjectArrayList<class_3784> getElements();

    /**
     * The field is final, so this setter needs @Mutable like the one above.
     */
    @Mutable
    @Accessor("field_16680")
    void setElements(ObjectArrayList<class_3784> elements);
}
