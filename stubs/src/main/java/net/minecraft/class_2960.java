// Stand-in for Minecraft 1.21.4 Identifier (class_2960): a namespace:path id.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /** Null when either part holds a character an id may not have. */
    public static class_2960 method_43902(String namespace, String path) {
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9/._-]+") ? new class_2960(namespace, path) : null;
    }

    /** "desert" is minecraft:desert; null when the text is not a valid id. */
    public static class_2960 method_12829(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? method_43902("minecraft", id) : method_43902(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
