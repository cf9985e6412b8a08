// Stand-in for Minecraft 1.21.4 DamageSources (class_8109): one world's damage sources.
package net.minecraft;

public class class_8109 {
    /**
     * Built from a plain name, unlike Minecraft's registry-backed damage types.
     */
    private final class_1282 sweetBerryBush = new class_1282("sweetBerryBush", null);
    private final class_1282 fall = new class_1282("fall", null);
    private final class_1282 generic = new class_1282("generic", null);

    public class_1282 method_48835() {
        return sweetBerryBush;
    }

    public class_1282 fall() {
        return fall;
    }

    public class_1282 generic() {
        return generic;
    }

    public class_1282 mobAttack(class_1309 attacker) {
        return new class_1282("mob", attacker);
    }
}
