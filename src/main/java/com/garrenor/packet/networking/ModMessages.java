/*
 * Holds the identifiers, all in the parryit namespace, that the payload records use as their type
 * ids.
 */
package com.garrenor.packet.networking;

import net.minecraft.class_2960;

public class ModMessages {
    /**
     * Each payload record builds its ID from one of these; the five paths differ, which keeps the
     * payload types distinct.
     */
    public static final class_2960 DAMAGE_ID = class_2960.method_60655("parryit", "damage");
    public static final class_2960 SOUND_ID = class_2960.method_60655("parryit", "sound");
    public static final class_2960 RENDER_TO_OTHERS_ID = class_2960.method_60655("parryit", "render_to_others");
    public static final class_2960 PREPARE_RENDER_TO_OTHERS_ID = class_2960.method_60655("parryit", "prepare_render_to_others");
    public static final class_2960 FLASH_ID = class_2960.method_60655("parryit", "flash");
}
