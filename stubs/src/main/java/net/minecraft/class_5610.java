// Stand-in for Minecraft 1.21.4 ModelPartData (class_5610): a part's cuboids, transform and named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<float[]> cuboids;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<float[]> cuboids, class_5603 transform) {
        this.cuboids = cuboids;
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        return addChild(name, new class_5610(builder.cuboids, transform));
    }

    class_5610 addChild(String name, class_5610 child) {
        // Replacing a named child drops its children here; the game's ModelPartData carries the
        // old child's children over to the new one.
        children.put(name, child);
        return child;
    }

    Map<String, class_5610> children() {
        return children;
    }

    class_5603 transform() {
        return transform;
    }

    /** The same part and children under another transform. */
    class_5610 withTransform(class_5603 transform) {
        class_5610 copy = new class_5610(cuboids, transform);
        copy.children.putAll(children);
        return copy;
    }

    class_630 createPart() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.createPart()));
        class_630 part = new class_630(cuboids, parts);
        part.setDefaultTransform(transform);
        return part;
    }
}
