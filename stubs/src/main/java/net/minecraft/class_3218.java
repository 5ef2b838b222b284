// Stand-in for Minecraft's ServerWorld (class_3218): the server side of the one world state.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
    public class_3218() { super(false, new State()); }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> List<? extends T> method_18198(class_1299<T> type, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(state.entities.values())) {
            if (entity.type == type && predicate.test((T) entity)) found.add((T) entity);
        }
        return found;
    }
}
