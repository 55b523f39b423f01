// Stand-in for the game's pool element.
package net.minecraft;

public record class_3784(String id) {}
