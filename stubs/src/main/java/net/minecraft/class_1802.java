// Stand-in for Minecraft 1.21.4 Items (class_1802): the items the mod names.
package net.minecraft;

public class class_1802 {
    /**
     * These items carry only a food flag and are not registered, so no id comes with them.
     */
    public static final class_1792 field_8504 = item(true);
    public static final class_1792 field_8752 = item(true);
    public static final class_1792 field_8308 = item(true);
    public static final class_1792 field_16998 = item(true);
    public static final class_1792 field_28659 = item(true);
    public static final class_1792 field_8073 = item(false);
    public static final class_1792 field_8687 = item(false);
    public static final class_1792 field_8803 = item(false);
    public static final class_1792 field_8245 = item(false);
    public static final class_1792 field_8861 = item(false);
    public static final class_1792 field_8745 = item(false);
    public static final class_1792 field_8153 = item(false);

    private static class_1792 item(boolean food) {
        class_1792.class_1793 settings = new class_1792.class_1793();
        return new class_1792(food ? settings.food() : settings);
    }
}
