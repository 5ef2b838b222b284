// Stand-in for Minecraft's EntityType (class_1299): the size of an entity kind, built by its Builder.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> field_6052 = new class_1299<>(0.25f, 0.25f);
    final float width, height;

    public class_1299(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /**
     * Factory, spawn group and key are ignored, and size defaults to 0 × 0, not Minecraft's 0.6 ×
     * 1.8.
     */
    public static class class_1300<T extends class_1297> {
        private float width, height;

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(); }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> registryKey) { return new class_1299<>(width, height); }
    }
}
