// Stand-in for Minecraft 1.21.4 ServerWorld (class_3218): a server world with game rules and village points.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3218 extends class_1937 implements class_5425 {
    public final List<class_2338> villagePoints = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();

    public class_3218(long seed) {
        super(false, seed);
    }

    public class_1928 method_64395() {
        return gameRules;
    }

    public class_1297 method_14190(UUID uuid) {
        return getEntities().stream().filter(e -> !e.isRemoved() && e.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public boolean method_19500(class_2338 pos) {
        return isNearVillage(pos, 1);
    }

    /** A village point lies within that many 16-block sections on every axis. */
    public boolean isNearVillage(class_2338 pos, int sections) {
        return villagePoints.stream().anyMatch(p -> Math.abs((p.x() >> 4) - (pos.x() >> 4)) <= sections
                && Math.abs((p.y() >> 4) - (pos.y() >> 4)) <= sections && Math.abs((p.z() >> 4) - (pos.z() >> 4)) <= sections);
    }

    public <T extends class_1309> List<T> method_64392(Class<T> type, class_4051 predicate, class_1309 tester, class_238 box) {
        return method_8390(type, box, entity -> predicate.test(this, tester, entity));
    }

    @Override
    public void method_30771(class_1297 entity) {
        // Adds only the entity itself; the game's ServerWorldAccess method also spawns its
        // passengers.
        method_8649(entity);
    }
}
