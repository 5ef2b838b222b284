/*
 * Registers one item group built from three parts: a supplier of a new marksman revolver stack,
 * text from the key "itemGroup.parryit", and ModItems::fillTab as the source of its entries.
 */
package com.garrenor.items;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroup {

    /**
     * Registers the mod's creative tab under "parryit:parryit"; ModItems.fillTab lists its items.
     */
    public static void registerItemGroups() {
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("parryit", "parryit"), FabricItemGroup.builder()
                .method_47320(() -> new class_1799(ModItems.MARKSMAN_REVOLVER))
                .method_47321(class_2561.method_43471("itemGroup.parryit"))
                .method_47317(ModItems::fillTab)
                .method_47324());
    }

}
