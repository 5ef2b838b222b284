/*
 * Defines an integer "charges" type under the "parryit" namespace, stored with Codec.INT. The
 * field is set when the class loads, and calling the empty registerDataComponents is what triggers
 * that.
 */
package com.garrenor.component;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponentTypes {

    public static final class_9331<Integer> charges = ModDataComponentTypes.register("charges", (class_9331.class_9332<Integer> integerBuilder) -> integerBuilder.method_57881(Codec.INT));

    public static void registerDataComponents() {
    }


    /**
     * Hands a fresh method_57873 builder to the operator, finishes it with method_57880, then
     * registers the result.
     */
    private static <T> class_9331<T> register(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("parryit", name), builderOperator.apply(class_9331.method_57873()).method_57880());
    }
}
