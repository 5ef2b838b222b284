// Stand-in for Minecraft's VertexConsumer (class_4588): records each vertex, moved by the matrix, with its colour.
package net.minecraft;

import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class class_4588 {
    private final List<class_4597.Vertex> vertices;
    private final class_1921 layer;

    class_4588(List<class_4597.Vertex> vertices, class_1921 layer) {
        this.vertices = vertices;
        this.layer = layer;
    }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        vertices.add(new class_4597.Vertex(layer, matrix.transformPosition(new Vector3f(x, y, z)), new Vector4f(1)));
        return this;
    }

    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        vertices.get(vertices.size() - 1).color().set(red, green, blue, alpha);
        return this;
    }

    /**
     * The normal is dropped here; Minecraft's vertex consumers write it into the vertex.
     */
    public class_4588 method_22914(float x, float y, float z) { return this; }
}
