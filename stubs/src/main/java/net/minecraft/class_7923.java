// Stand-in for Minecraft's Registries (class_7923): the static registries the mod registers into.
package net.minecraft;

/**
 * Only the six registries listed exist, out of the many in Minecraft's Registries.
 */
public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.of("sound_event"));
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.of("entity_type"));
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2400> field_41180 = new class_2378<>(class_7924.of("particle_type"));
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_7924.of("data_component_type"));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.of("item_group"));
}
