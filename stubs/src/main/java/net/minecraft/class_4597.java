// Stand-in for Minecraft's VertexConsumerProvider (class_4597): hands out a consumer per layer and records every vertex drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;
import org.joml.Vector4f;

public class class_4597 {
    public record Vertex(class_1921 layer, Vector3f pos, Vector4f color) {}

    public final List<Vertex> vertices = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) { return new class_4588(vertices, layer); }
}
