// Stand-in for Minecraft's ProjectileEntityRenderer (class_876), with EntityRenderer's calls: makes a render state and renders it.
package net.minecraft;

public abstract class class_876<T extends class_1297, S extends class_10017> {
    protected class_876(class_5617.class_5618 context) {}

    public abstract S method_55269();

    public abstract void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light);
}
