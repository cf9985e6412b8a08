// Stand-in for Minecraft 1.21.4 World (class_1937): blocks by position over a floor at y = 0, entities, day and
// thunder, damage sources, and a record of the statuses, sounds, particles and world events
// sent, so that a run can see them. Built with isClient true it is a client world.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    public boolean day = true;
    public boolean thundering;
    public final List<Status> statuses = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    public final List<WorldEvent> worldEvents = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.field_9229 = new class_5819(seed);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /** Open sky: nothing but air above the position. */
    @Override
    public boolean method_8311(class_2338 pos) {
        // Any non-air block above counts as cover here, while Minecraft reads its sky-light data,
        // where transparent blocks let the sky through.
        return blocks.entrySet().stream().noneMatch(e -> e.getKey().x() == pos.x() && e.getKey().z() == pos.z() && e.getKey().y() > pos.y() && !e.getValue().method_27852(class_2246.field_10124));
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        return true;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    /** Ticks every entity once, then drops the removed ones. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::isRemoved);
    }

    public void method_8421(class_1297 entity, byte status) {
        // Statuses, sounds, particles and world events are only recorded in these lists, while
        // Minecraft's server world sends them on to clients.
        statuses.add(new Status(entity, status));
    }

    public void playSound(class_1297 source, class_3414 sound, float volume, float pitch) {
        sounds.add(new Sound(source, sound, volume, pitch));
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(particle);
    }

    @Override
    public void method_20290(int eventId, class_2338 pos, int data) {
        worldEvents.add(new WorldEvent(eventId, pos, data));
    }

    public boolean method_8530() {
        // Day and thunder are plain switches here, while Minecraft derives them from the time of
        // day and the weather.
        return day;
    }

    public boolean method_8546() {
        return thundering;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    public record Status(class_1297 entity, byte status) {
    }

    public record Sound(class_1297 source, class_3414 sound, float volume, float pitch) {
    }

    public record WorldEvent(int id, class_2338 pos, int data) {
    }
}
