// Stand-in for the game's structure set keys.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.resources.ResourceKey;

public interface BuiltinStructureSets {
    ResourceKey<StructureSet> f_209820_ = new ResourceKey<>("minecraft:villages");
}
