// Stand-in for Minecraft 1.21.4 EntityType (class_1299): spawn group, dimensions and the factory that makes the entity.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
    }

    /**
     * Never returns null, unlike Minecraft, which does so when the world's feature flags disable
     * the type.
     */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory.method_18384(this, world);
    }

    public class_1311 getSpawnGroup() {
        return spawnGroup;
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    public interface class_4049<T extends class_1297> {
        T method_18384(class_1299<T> type, class_1937 world);
    }
}
