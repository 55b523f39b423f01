// Stand-in for the game's part.
package net.minecraft;

import com.calvovel.bettervillage.mixin.StructurePoolAccessor;
import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.*;

import net.minecraft.core.WritableRegistry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.placement.*;

public class Game {
    static final RandomSpreadStructurePlacement VANILLA = new RandomSpreadStructurePlacement(34, 8, RandomSpreadType.LINEAR, 10387312);

    static class_6874 placementOf(String structure) {
        return new class_7059(List.of(new class_7059.class_7060(new class_6880<>(Optional.of(new class_5321<>(structure))))), VANILLA).comp_511();
    }

    public static String run() {
        WritableRegistry<StructureSet> registry = new WritableRegistry<>();
        BuiltinRegistries.register(registry, BuiltinStructureSets.f_209820_, new StructureSet(List.of("minecraft:village_plains"), VANILLA));
        BuiltinRegistries.register(registry, new ResourceKey<>("minecraft:pillager_outposts"), new StructureSet(List.of("minecraft:pillager_outpost"), VANILLA));
        StructurePoolAccessor pool = (StructurePoolAccessor) (Object) new class_3785(List.of(), new ObjectArrayList<>());
        class_3784 farm = new class_3784("farm");
        pool.setElementCounts(List.of(new Pair<>(farm, 1)));
        pool.setElements(ObjectArrayList.of(farm));
        return registry.values() + "\nplains: " + placementOf("minecraft:village_plains") + "\npyramid: " + placementOf("minecraft:desert_pyramid")
            + "\npool: " + pool.getElements() + " " + pool.getElementCounts() + "\n";
    }
}
