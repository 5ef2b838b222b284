// Stand-in for Minecraft's ItemRenderer (class_918): draws an item with the model it is handed, recording that model.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_918 {
    final class_763 field_4732 = new class_763();
    public final List<class_1087> drawn = new ArrayList<>();

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        drawn.add(model);
    }
}
