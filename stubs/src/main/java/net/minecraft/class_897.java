// Stand-in for Minecraft 1.21.4 EntityRenderer (class_897).
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    public void method_62355(T entity, S state, float tickDelta) {
        state.field_53328 = entity.field_6012 + tickDelta;
    }

    /** Makes and fills the render state for one frame, as the dispatcher does. */
    public final S method_62425(T entity, float tickDelta) {
        S state = method_55269();
        method_62355(entity, state, tickDelta);
        return state;
    }

    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
