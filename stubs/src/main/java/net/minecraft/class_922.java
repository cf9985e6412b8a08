// Stand-in for Minecraft 1.21.4 LivingEntityRenderer (class_922): for one entity it fills the living render
// state, then on one matrix stack turns by the body yaw (method_4058), flips, scales (method_4042),
// sets the model's angles and has each feature draw; nothing is drawn to a screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> implements class_3883<S, M> {
    protected M model;
    protected final class_10442 field_55298;
    private final List<class_3887<S, M>> features = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.field_55298 = context.getItemModelManager();
    }

    @Override
    public M method_4038() {
        return model;
    }

    protected final boolean method_4046(class_3887<S, M> feature) {
        return features.add(feature);
    }

    @Override
    public void method_62355(T entity, S state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        state.bodyYaw = entity.bodyYaw;
        // Raw fields, unlike Minecraft, which interpolates by tickDelta and wraps the angle.
        state.field_53447 = entity.headYaw - entity.bodyYaw;
        state.field_53448 = entity.method_36455();
        state.field_53450 = entity.limbAngle;
        state.field_53451 = entity.limbDistance;
        state.field_53457 = entity.method_6109();
        state.field_53454 = state.field_53457 ? 0.5F : 1.0F;
    }

    @Override
    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        method_4058(state, matrices, state.bodyYaw, state.field_53454);
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        method_4042(state, matrices);
        matrices.method_46416(0.0F, -1.501F, 0.0F);
        // Only sets angles; unlike Minecraft, the model itself is never drawn, only features.
        model.method_2819(state);
        for (class_3887<S, M> feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, state, state.field_53447, state.field_53448);
        }
        matrices.method_22909();
    }

    protected void method_4058(S state, class_4587 matrices, float bodyYaw, float baseHeight) {
        // Only the yaw turn; Minecraft also applies death, sleeping and spin-attack poses here.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw));
    }

    protected void method_4042(S state, class_4587 matrices) {
    }

    public abstract class_2960 method_3885(S state);
}
