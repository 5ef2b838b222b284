// Stand-in for Minecraft's Items (class_1802): the vanilla items the game uses here.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8397 = register("gold_nugget"), field_8107 = register("arrow");

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), new class_1792(new class_1792.class_1793()));
    }
}
