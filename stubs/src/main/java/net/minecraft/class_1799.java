// Stand-in for Minecraft's ItemStack (class_1799): an item with its data components, starting from the item's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
        if (item != null) components.putAll(item.components);
    }

    public class_1792 method_7909() { return item; }

    /**
     * Only a null item is empty here; Minecraft also counts air or a non-positive count as empty.
     */
    public boolean method_7960() { return item == null; }

    public boolean method_31574(class_1792 item) { return this.item == item; }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
}
