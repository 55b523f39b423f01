// Stand-in for the game's structure.
package net.minecraft;

public interface class_3195 {}
