// Stand-in for Minecraft 1.21.4 WorldAccess (class_1936).
package net.minecraft;

public interface class_1936 extends class_4538, class_1924 {
    class_5819 method_8409();

    void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    void method_20290(int eventId, class_2338 pos, int data);

    boolean method_8649(class_1297 entity);

    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
