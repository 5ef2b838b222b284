// Stand-in for Minecraft's BlockPos (class_2338): the whole-block position a block is stored under.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }

    public class_2338(class_2382 pos) { this(pos.method_10263(), pos.method_10264(), pos.method_10260()); }

    public static class_2338 ofFloored(class_243 pos) {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }
}
