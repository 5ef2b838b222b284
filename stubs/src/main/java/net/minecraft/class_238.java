// Stand-in for Minecraft's Box (class_238): an axis-aligned box that grows and meets others.
package net.minecraft;

public class class_238 {
    /**
     * Private here, whereas Minecraft's Box exposes its six bounds as public final fields.
     */
    private final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public class_238(class_243 from, class_243 to) { this(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350); }

    public class_238 method_1014(double value) { return new class_238(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value); }

    public boolean method_994(class_238 box) {
        return minX < box.maxX && maxX > box.minX && minY < box.maxY && maxY > box.minY && minZ < box.maxZ && maxZ > box.minZ;
    }
}
