// Stand-in for the game's structure placement.
package net.minecraft;

public interface class_6874 {}
