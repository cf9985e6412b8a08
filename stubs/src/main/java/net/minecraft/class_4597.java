// Stand-in for Minecraft 1.21.4 VertexConsumerProvider (class_4597): nothing is drawn in the stand-in.
package net.minecraft;

public interface class_4597 {
}
