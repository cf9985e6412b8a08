// Stand-in for Minecraft 1.21.4 RegistryKey (class_5321): a registry id and an entry id.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value(), value);
    }

    static <T> class_5321<class_2378<T>> ofRegistry(String name) {
        return new class_5321<>(class_2960.method_43902("minecraft", "root"), class_2960.method_43902("minecraft", name));
    }
}
