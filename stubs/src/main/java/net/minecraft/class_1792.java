// Stand-in for Minecraft 1.21.4 Item (class_1792): an item, food or not.
package net.minecraft;

public class class_1792 implements class_1935 {
    final boolean food;

    public class_1792(class_1793 settings) {
        this.food = settings.food;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
        private boolean food;

        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        /** Gives the item the food component. */
        public class_1793 food() {
            this.food = true;
            return this;
        }
    }
}
