// Stand-in for Minecraft 1.21.4 GoalSelector (class_1355): on a full tick it stops the running goals that may
// not continue, then starts, in priority order, each goal that can start unless a running goal of
// lower or equal priority number that cannot be stopped holds one of its controls; then it ticks
// the running goals (on the other ticks only those that run every tick).
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> controls = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public boolean isRunning(Class<?> goalType) {
        return goals.stream().anyMatch(entry -> entry.running && goalType.isInstance(entry.goal));
    }

    public void tick(boolean full) {
        if (full) {
            for (Entry entry : goals) {
                if (entry.running && !entry.goal.method_6266()) {
                    stop(entry);
                }
            }
            for (Entry entry : goals) {
                if (!entry.running && controlsFreeFor(entry) && entry.goal.method_6264()) {
                    for (class_1352.class_4134 control : entry.goal.getControls()) {
                        Entry holder = controls.get(control);
                        if (holder != null) {
                            stop(holder);
                        }
                        controls.put(control, entry);
                    }
                    entry.running = true;
                    entry.goal.method_6269();
                }
            }
        }
        for (Entry entry : goals) {
            if (entry.running && (full || entry.goal.method_38846())) {
                entry.goal.method_6268();
            }
        }
    }

    private boolean controlsFreeFor(Entry entry) {
        for (class_1352.class_4134 control : entry.goal.getControls()) {
            Entry holder = controls.get(control);
            if (holder != null && !(holder.goal.method_6267() && entry.priority < holder.priority)) {
                return false;
            }
        }
        return true;
    }

    private void stop(Entry entry) {
        entry.running = false;
        controls.values().removeIf(holder -> holder == entry);
        entry.goal.method_6270();
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
