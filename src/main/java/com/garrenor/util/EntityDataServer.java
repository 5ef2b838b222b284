/*
 * A single accessor for an entity's class_2487 data; implementers supply the value.
 */
package com.garrenor.util;

import net.minecraft.class_2487;

public interface EntityDataServer {
    class_2487 getPersistentData();
}
