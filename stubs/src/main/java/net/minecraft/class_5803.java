// Stand-in for Minecraft 1.21.4 CaveVines (class_5803): glow-berry vines.
package net.minecraft;

public interface class_5803 {
    class_2769<Boolean> BERRIES = new class_2769<>("berries", false);

    static boolean method_33618(class_2680 state) {
        return state.contains(BERRIES) && state.method_11654(BERRIES);
    }

    /** Drops one glow berry and leaves the vine without berries. */
    static class_1269 method_33619(class_1297 picker, class_2680 state, class_1937 world, class_2338 pos) {
        if (!method_33618(state)) {
            return class_1269.field_5811;
        }
        class_2248.method_9577(world, pos, new class_1799(class_1802.field_28659));
        world.method_8652(pos, state.method_11657(BERRIES, false), 2);
        return class_1269.field_5812;
    }
}
