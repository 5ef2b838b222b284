// Stand-in for Minecraft's Direction (class_2350): the face a block is attacked on.
package net.minecraft;

public enum class_2350 { field_11036 }
