// Stand-in for Minecraft's LivingEntityRenderer (class_922).
package net.minecraft;

public class class_922 {
    /**
     * Always false, unlike Minecraft's visibility checks.
     */
    protected boolean method_4055(class_1309 entity, double squaredDistanceToCamera) { return false; }

    public void method_62355(class_1309 entity, class_10042 state, float tickDelta) {
        state.field_53337 = method_4055(entity, 0) ? entity.name() : null;
    }
}
