// Stand-in for Minecraft 1.21.4 BredAnimalsCriterion (class_196): records which player each breeding was credited to.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_196 {
    public final List<class_3222> triggeredBy = new ArrayList<>();

    public void method_855(class_3222 player, class_1429 parent, class_1429 partner, class_1296 child) {
        triggeredBy.add(player);
    }
}
