// Stand-in for Minecraft 1.21.4 PounceAtTargetGoal (class_1359): in the stand-in it does not start on its own.
package net.minecraft;

public class class_1359 extends class_1352 {
    public class_1359(class_1308 mob, float velocity) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
