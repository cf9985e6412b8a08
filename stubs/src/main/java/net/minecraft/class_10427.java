// Stand-in for Minecraft 1.21.4 ItemHolderEntityRenderState (class_10427).
package net.minecraft;

public class class_10427 extends class_10042 {
    public final class_10444 field_55308 = new class_10444();

    public static void method_65579(class_1309 entity, class_10427 state, class_10442 itemModelManager) {
        // Stores just the stack, unlike the game, which also resolves its model.
        itemModelManager.update(state.field_55308, entity.method_6118(class_1304.field_6173));
    }
}
