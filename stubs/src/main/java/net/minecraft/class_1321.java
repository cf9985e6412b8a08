// Stand-in for Minecraft 1.21.4 TameableEntity (class_1321): owner, tame and sitting.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
    private UUID ownerUuid;
    private boolean tamed;
    private boolean sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public void method_6170(class_1657 player) {
        method_6173(true, true);
        method_6174(player.method_5667());
    }

    public boolean method_6171(class_1309 entity) {
        return ownerUuid != null && ownerUuid.equals(entity.method_5667());
    }

    /**
     * The update flag is ignored in this stub; in the game, true also updates the attributes for
     * the tamed state.
     */
    public void method_6173(boolean tamed, boolean updateAttributes) {
        this.tamed = tamed;
    }

    public void method_6174(UUID uuid) {
        this.ownerUuid = uuid;
    }

    public UUID method_6139() {
        return ownerUuid;
    }

    public boolean method_6181() {
        return tamed;
    }

    public boolean method_24345() {
        return sitting;
    }

    public void method_24346(boolean sitting) {
        this.sitting = sitting;
    }
}
