// Stand-in for Minecraft 1.21.4 ItemModelManager (class_10442): points an item render state at a stack.
package net.minecraft;

public class class_10442 {
    public void update(class_10444 state, class_1799 stack) {
        state.stack = stack;
    }
}
