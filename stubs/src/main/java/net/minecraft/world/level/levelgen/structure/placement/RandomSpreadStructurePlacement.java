// Stand-in for the game's random spread placement.
package net.minecraft.world.level.levelgen.structure.placement;

import net.minecraft.class_6874;

public record RandomSpreadStructurePlacement(int spacing, int separation, RandomSpreadType spreadType, int salt) implements class_6874 {}
