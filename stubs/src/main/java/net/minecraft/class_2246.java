// Stand-in for Minecraft's Blocks (class_2246): air, stone, water and the blocks the mod names; plants, fluids and air are not solid.
package net.minecraft;

public class class_2246 {
    /**
     * Unlike Minecraft's Blocks, these blocks get no id and are not registered; each holds only
     * its solid flag.
     */
    public static final class_2248 field_10124 = new class_2248(false), field_10340 = new class_2248(true),
            field_10382 = new class_2248(false), field_10243 = new class_2248(false), field_10477 = new class_2248(false),
            field_10036 = new class_2248(false), field_10214 = new class_2248(false), field_10449 = new class_2248(false),
            field_10182 = new class_2248(false), field_10086 = new class_2248(false), field_10226 = new class_2248(false),
            field_10573 = new class_2248(false), field_10270 = new class_2248(false), field_10048 = new class_2248(false),
            field_10156 = new class_2248(false), field_10315 = new class_2248(false), field_10554 = new class_2248(false),
            field_9995 = new class_2248(false), field_10548 = new class_2248(false), field_10606 = new class_2248(false),
            field_10580 = new class_2248(true), field_10559 = new class_2248(false), field_10583 = new class_2248(false),
            field_10378 = new class_2248(false), field_10430 = new class_2248(false), field_10003 = new class_2248(false),
            field_10313 = new class_2248(false);
}
