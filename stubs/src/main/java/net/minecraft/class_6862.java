// Stand-in for Minecraft 1.21.4 TagKey (class_6862).
package net.minecraft;

public record class_6862<T>(class_2960 id) {
    static <T> class_6862<T> of(String path) {
        return new class_6862<>(class_2960.method_43902("minecraft", path));
    }
}
