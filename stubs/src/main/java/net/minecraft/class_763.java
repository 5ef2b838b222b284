// Stand-in for Minecraft's ItemModels (class_763): the model of assets/<ns>/models/item/<path>.json when it is on the classpath, else the missing model.
package net.minecraft;

public class class_763 {
    public class_1087 method_64057(class_2960 id) {
        String path = "assets/" + id.namespace() + "/models/item/" + id.path() + ".json";
        return class_763.class.getClassLoader().getResource(path) != null ? new class_1087(id) : new class_1087(class_2960.method_60654("missingno"));
    }
}
