// Stand-in for Minecraft's Registry (class_2378): ids to values and values to keys; an id registers once.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_5321<T>> keys = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), entry);
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // Only a repeated id is refused here; Minecraft's registry also refuses a value registered
        // twice, which in this stub just gets a new key.
        if (registry.byId.putIfAbsent(key.value(), entry) != null) throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
        registry.keys.put(entry, key);
        return entry;
    }

    public T method_10223(class_2960 id) { return byId.get(id); }

    public T method_29107(class_5321<T> key) { return byId.get(key.value()); }

    public Optional<class_5321<T>> method_29113(T entry) { return Optional.ofNullable(keys.get(entry)); }

    public class_5321<? extends class_2378<T>> method_46765() { return key; }
}
