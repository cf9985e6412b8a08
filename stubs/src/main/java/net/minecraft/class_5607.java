// Stand-in for Minecraft 1.21.4 TexturedModelData (class_5607): a model's parts and texture size, baked into part trees.
package net.minecraft;

public class class_5607 {
    private final class_5609 data;
    private final int textureWidth;
    private final int textureHeight;

    private class_5607(class_5609 data, int textureWidth, int textureHeight) {
        this.data = data;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data, textureWidth, textureHeight);
    }

    public class_5607 method_62137(class_9953 transformer) {
        return new class_5607(transformer.apply(data), textureWidth, textureHeight);
    }

    public class_630 createModel() {
        // Texture size is not passed on; the game's part baking uses it for UVs.
        return data.method_32111().createPart();
    }
}
