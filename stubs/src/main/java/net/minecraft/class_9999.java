// Stand-in for Minecraft's ProjectileEntityRenderState (class_9999): a projectile's render state.
package net.minecraft;

public class class_9999 extends class_10017 {}
