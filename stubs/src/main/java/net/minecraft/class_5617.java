// Stand-in for Minecraft 1.21.4 EntityRendererFactory (class_5617) and its Context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> method_32166(class_5618 context);

    class class_5618 {
        private final class_5599 modelLoader;
        private final class_10442 itemModelManager;

        public class_5618(class_5599 modelLoader, class_10442 itemModelManager) {
            this.modelLoader = modelLoader;
            this.itemModelManager = itemModelManager;
        }

        public class_630 method_32167(class_5601 layer) {
            return modelLoader.getModelPart(layer);
        }

        public class_10442 getItemModelManager() {
            return itemModelManager;
        }
    }
}
