// Stand-in for the game's structure set.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;

public record StructureSet(List<?> f_210003_, RandomSpreadStructurePlacement placement) {}
