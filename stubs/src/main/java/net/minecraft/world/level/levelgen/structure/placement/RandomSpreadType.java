// Stand-in for the game's random spread type.
package net.minecraft.world.level.levelgen.structure.placement;

public enum RandomSpreadType { LINEAR }
