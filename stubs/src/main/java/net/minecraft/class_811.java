// Stand-in for Minecraft's ModelTransformationMode (class_811): GUI and GROUND.
package net.minecraft;

public enum class_811 { field_4317, field_4318 }
