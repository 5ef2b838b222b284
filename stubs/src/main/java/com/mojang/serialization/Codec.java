// Stand-in for DataFixerUpper's Codec: only INT, held by a component type.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
}
