// Stand-in for Minecraft 1.21.4 Block (class_2248): whether it can be replaced, its tags and properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2248 {
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    final boolean replaceable;
    final Set<class_6862<class_2248>> tags;
    private final class_2680 defaultState;

    public class_2248(boolean replaceable, Set<class_6862<class_2248>> tags, class_2769<?>... properties) {
        this.replaceable = replaceable;
        this.tags = tags;
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        for (class_2769<?> property : properties) {
            values.put(property, property.defaultValue);
        }
        this.defaultState = new class_2680(this, values);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    /** Drops the stack as an item entity at the block's centre. */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!world.field_9236 && !stack.method_7960()) {
            // The drop lands exactly at the centre with no pickup delay here, while Minecraft
            // jitters the spot, sets the default delay and checks the doTileDrops rule.
            world.method_8649(new class_1542(world, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
        }
    }

    public static synchronized int method_9507(class_2680 state) {
        int id = STATE_IDS.indexOf(state);
        if (id < 0) {
            STATE_IDS.add(state);
            id = STATE_IDS.size() - 1;
        }
        return id;
    }
}
