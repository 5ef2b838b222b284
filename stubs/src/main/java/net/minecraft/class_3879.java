// Stand-in for Minecraft's Model (class_3879): a root part and a layer factory.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    protected final class_630 field_54014;
    protected final Function<class_2960, class_1921> field_21343;

    public class_3879(class_630 root, Function<class_2960, class_1921> layerFactory) {
        field_54014 = root;
        field_21343 = layerFactory;
    }
}
