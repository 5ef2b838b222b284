/*
 * Creates and registers the mod's three items when the class loads, each with method_7889(1) and a
 * key whose path matches its registry path. registerItem records each registered item in ITEMS,
 * and fillTab lists ITEMS in the order of their registry keys. Calling the empty registerModItems
 * is what loads the class.
 */
package com.garrenor.items;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    /**
     * Declared above the item fields so it exists when their registerItem calls run; placed below
     * them, add would throw a NullPointerException.
     */
    public static final Set<class_1792> ITEMS = new HashSet<>();

    public static final class_1792 FIST_OF_AN_INSIGNIFICANT_F = registerItem(new GloveItem(new class_1792.class_1793()
            .method_7889(1)
            .method_63686(class_5321.method_29179(class_7924.field_41197,
                    class_2960.method_60655("parryit", "insignificant_f_3d")))), "insignificant_f_3d");

    public static final class_1792 KNUCKLE_GLOVE_ITEM = registerItem(new KnuckleGloveItem(new class_1792.class_1793()
            .method_7889(1)
            .method_63686(class_5321.method_29179(class_7924.field_41197,
                    class_2960.method_60655("parryit", "knuckle_3d")))), "knuckle_3d");

    public static final class_1792 MARKSMAN_REVOLVER = registerItem(new MarksmanRevolver(new class_1792.class_1793()
            .method_7889(1)
            .method_63686(class_5321.method_29179(class_7924.field_41197,
                    class_2960.method_60655("parryit", "marksman_revolver_3d")))), "marksman_revolver_3d");

    public static <T extends class_1792> T registerItem(T item, String path) {
        T value = class_2378.method_39197(class_7923.field_41178, class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("parryit", path)), item);
        ITEMS.add(value);
        return value;

    }

    public static void registerModItems() {
    }

    public static void fillTab(class_1761.class_8128 displayContext, class_1761.class_7704 entries) {
        ITEMS.stream()
                .sorted(Comparator.comparing(item -> class_7923.field_41178.method_29113(item).map(class_5321::toString).orElseThrow()))
                .forEach(item -> entries.method_45420(new class_1799(item)));
    }
}
