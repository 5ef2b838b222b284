// Stand-in for Minecraft's Item (class_1792): its default components, and the item hooks the game calls, each passing by default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) { components = settings.components; }

    public class_1799 method_7854() { return new class_1799(this); }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        /**
         * The max count is ignored here, unlike Minecraft, where it sets the stack-size component.
         */
        public class_1793 method_7889(int maxCount) { return this; }

        public class_1793 method_63686(class_5321<class_1792> registryKey) { return this; }
    }
}
