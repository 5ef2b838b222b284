// Stand-in for Minecraft's DrawContext (class_332): a HUD of a fixed scaled size recording fills and item icons; items are drawn through the client's ItemRenderer in GUI mode.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}

    public record Icon(class_1799 stack, int x, int y) {}

    public final List<Fill> fills = new ArrayList<>();
    public final List<Icon> icons = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final class_4597 vertexConsumers = new class_4597();

    public class_4587 method_51448() { return matrices; }

    public int method_51421() { return 320; }

    public int method_51443() { return 240; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }

    public void method_51427(class_1799 stack, int x, int y) {
        icons.add(new Icon(stack, x, y));
        class_918 renderer = class_310.method_1551().itemRenderer;
        class_2960 id = class_7923.field_41178.method_29113(stack.method_7909()).orElseThrow().value();
        renderer.method_23179(stack, class_811.field_4317, false, matrices, vertexConsumers, 15728880, class_4608.field_21444, renderer.field_4732.method_64057(id));
    }
}
