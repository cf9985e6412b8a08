// Stand-in for Minecraft 1.21.4 DamageSource (class_1282): what hurt an entity, and who.
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
    public class_1297 method_5529() {
        return attacker;
    }
}
