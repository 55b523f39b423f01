// Stand-in for the game's registry.
package net.minecraft.core;

public interface Registry<T> {}
