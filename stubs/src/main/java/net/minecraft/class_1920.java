// Stand-in for Minecraft 1.21.4 BlockRenderView (class_1920): blocks, sky and light.
package net.minecraft;

public interface class_1920 {
    class_2680 method_8320(class_2338 pos);

    boolean method_8311(class_2338 pos);

    /** Light from the sky only: 15 under open sky, 14 beside it, else 0. */
    default int getBaseLightLevel(class_2338 pos) {
        if (method_8311(pos)) {
            return 15;
        }
        boolean besideSky = method_8311(pos.add(1, 0, 0)) || method_8311(pos.add(-1, 0, 0)) || method_8311(pos.add(0, 0, 1)) || method_8311(pos.add(0, 0, -1));
        return besideSky ? 14 : 0;
    }
}
