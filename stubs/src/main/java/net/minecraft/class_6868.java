// Stand-in for Minecraft 1.21.4 PowderSnowJumpGoal (class_6868): in the stand-in it never starts, as there is no powder snow.
package net.minecraft;

public class class_6868 extends class_1352 {
    public class_6868(class_1308 mob, class_1937 world) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
