// Stand-in for Minecraft's SpriteProvider (class_4002): the sprites of a particle (none are drawn here).
package net.minecraft;

public interface class_4002 {}
