// Stand-in for Minecraft 1.21.4 WanderAroundFarGoal (class_1394): in the stand-in it does not start on its own.
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1314 mob, double speed) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
