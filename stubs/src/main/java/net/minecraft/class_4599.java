// Stand-in for Minecraft's BufferBuilderStorage (class_4599): the effect vertex consumers.
package net.minecraft;

public class class_4599 {
    private final class_4597 effectVertexConsumers = new class_4597();

    public class_4597 method_23001() { return effectVertexConsumers; }
}
