// Stand-in for Minecraft 1.21.4 SoundEvents (class_3417): the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_17617 = of("block.sweet_berry_bush.pick_berries");
    public static final class_3414 field_18054 = of("entity.fox.spit");
    public static final class_3414 field_18055 = of("entity.fox.aggro");
    public static final class_3414 field_18056 = of("entity.fox.ambient");
    public static final class_3414 field_18058 = of("entity.fox.bite");
    public static final class_3414 field_18059 = of("entity.fox.death");
    public static final class_3414 field_18060 = of("entity.fox.eat");
    public static final class_3414 field_18061 = of("entity.fox.hurt");
    public static final class_3414 field_18062 = of("entity.fox.sleep");
    public static final class_3414 field_18063 = of("entity.fox.sniff");
    public static final class_3414 field_18265 = of("entity.fox.screech");

    /**
     * These events are plain records, not entries in the sound registry as in the game.
     */
    private static class_3414 of(String path) {
        return new class_3414(class_2960.method_43902("minecraft", path));
    }
}
