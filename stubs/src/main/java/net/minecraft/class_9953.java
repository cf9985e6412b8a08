// Stand-in for Minecraft 1.21.4 ModelTransformer (class_9953).
package net.minecraft;

@FunctionalInterface
public interface class_9953 {
    class_5609 apply(class_5609 data);
}
