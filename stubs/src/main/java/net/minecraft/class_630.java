// Stand-in for Minecraft 1.21.4 ModelPart (class_630): pivot, angles, scale and visibility of a part and its
// named children; its default transform is what a model's pose starts from.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public float scale = 1.0F;
    public boolean field_3665 = true;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;
    private class_5603 defaultTransform = class_5603.method_32090(0.0F, 0.0F, 0.0F);

    public class_630(List<float[]> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void method_2851(float x, float y, float z) {
        this.field_3657 = x;
        this.field_3656 = y;
        this.field_3655 = z;
    }

    public void setDefaultTransform(class_5603 transform) {
        this.defaultTransform = transform;
        resetTransform();
    }

    /** Back to the default pivot, angles and scale; visibility is left as it is. */
    public void resetTransform() {
        method_2851(defaultTransform.pivotX(), defaultTransform.pivotY(), defaultTransform.pivotZ());
        this.field_3654 = defaultTransform.pitch();
        this.field_3675 = defaultTransform.yaw();
        this.field_3674 = defaultTransform.roll();
        this.scale = defaultTransform.scale();
    }

    public List<class_630> traverse() {
        List<class_630> parts = new ArrayList<>(List.of(this));
        children.values().forEach(child -> parts.addAll(child.traverse()));
        return parts;
    }
}
