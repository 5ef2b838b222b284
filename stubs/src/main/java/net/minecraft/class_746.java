// Stand-in for Minecraft's ClientPlayerEntity (class_746): the client's player, the same object as its server player.
package net.minecraft;

public class class_746 extends class_3222 {
    public class_746(class_3218 world) { super(world); }
}
