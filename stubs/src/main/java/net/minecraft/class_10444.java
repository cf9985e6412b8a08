// Stand-in for Minecraft 1.21.4 ItemRenderState (class_10444): reflects the stack it was given. Drawing
// draws nothing but keeps the pose it was drawn with, so that a run can read where the item went.
package net.minecraft;

import org.joml.Matrix4f;

public class class_10444 {
    public Matrix4f drawnPose;
    class_1799 stack = class_1799.field_8037;

    public boolean method_65606() {
        return stack.method_7960();
    }

    public void method_65604(class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        drawnPose = new Matrix4f(matrices.pose());
    }
}
