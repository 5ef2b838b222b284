// Stand-in for Minecraft's SoundEvents (class_3417): the two vanilla sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_14725 = class_6880.method_40223(class_3414.method_47908(class_2960.method_60654("block.note_block.chime")));
    public static final class_3414 field_14803 = class_3414.method_47908(class_2960.method_60654("entity.dragon_fireball.explode"));
}
