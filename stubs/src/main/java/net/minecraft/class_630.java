// Stand-in for Minecraft's ModelPart (class_630): cuboids and children at a pivot, drawn as their corners through the matrix.
package net.minecraft;

import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;

public class class_630 {
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 transform;

    public class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = children;
        this.transform = transform;
    }

    /**
     * Light and overlay are passed down but never written, and each cuboid gives only its eight
     * colored corners, not the textured faces Minecraft's ModelPart draws.
     */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        matrices.method_22903();
        matrices.method_46416(transform.pivotX() / 16, transform.pivotY() / 16, transform.pivotZ() / 16);
        Matrix4f matrix = matrices.method_23760().method_23761();
        for (float[] cuboid : cuboids) {
            for (int corner = 0; corner < 8; corner++) {
                vertices.method_22918(matrix, cuboid[(corner & 1) * 3] / 16, cuboid[1 + (corner >> 1 & 1) * 3] / 16, cuboid[2 + (corner >> 2) * 3] / 16)
                        .method_22915((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
            }
        }
        children.values().forEach(child -> child.method_22699(matrices, vertices, light, overlay, color));
        matrices.method_22909();
    }
}
