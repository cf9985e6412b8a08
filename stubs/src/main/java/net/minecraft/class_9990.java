// Stand-in for Minecraft 1.21.4 AgeableMobEntityRenderer (class_9990): draws with the baby or the adult model
// as the render state says.
package net.minecraft;

public abstract class class_9990<T extends class_1308, S extends class_10042, M extends class_583<? super S>> extends class_922<T, S, M> {
    private final M adultModel;
    private final M babyModel;

    public class_9990(class_5617.class_5618 context, M model, M babyModel, float shadowRadius) {
        super(context, model, shadowRadius);
        this.adultModel = model;
        this.babyModel = babyModel;
    }

    @Override
    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.model = state.field_53457 ? babyModel : adultModel;
        super.method_3936(state, matrices, vertexConsumers, light);
    }
}
