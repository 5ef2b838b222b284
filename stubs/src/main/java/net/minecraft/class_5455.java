// Stand-in for Minecraft's DynamicRegistryManager (class_5455): a world's registries by their keys.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455(class_2378<?>... registries) {
        for (class_2378<?> registry : registries) this.registries.put(registry.method_46765(), registry);
    }

    /**
     * A key with no registry gives null here, where Minecraft's registry manager throws.
     */
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.get(key); }
}
