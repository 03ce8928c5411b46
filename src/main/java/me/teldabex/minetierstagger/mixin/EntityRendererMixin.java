/*
 * Mixin into class_922 that forces labels on for class_1657 entities and prefixes each label with
 * an icon for the current mode and the entity's tier, coloured by tier. Each render-state update
 * reads the label text, recovers a name from it and asks TierProvider for the tier. The first
 * request for a name returns "None" while it is fetched, so the prefix appears on a later update
 * once the tier is cached.
 */
package me.teldabex.minetierstagger.mixin;

import me.teldabex.minetierstagger.TierProvider;

import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_922.class)
public abstract class EntityRendererMixin {

    @Inject(method = "method_4055(Lnet/minecraft/class_1309;D)Z", at = @At("HEAD"), cancellable = true)
    private void onHasLabel(class_1309 entity, double squaredDistanceToCamera, CallbackInfoReturnable<Boolean> cir) {
        // Setting the return value at the head cancels the call, so the original method's own
        // check is skipped for these entities.
        if (entity instanceof class_1657) cir.setReturnValue(true);
    }

    @Inject(method = "method_62355(Lnet/minecraft/class_1309;Lnet/minecraft/class_10042;F)V",
            at = @At("RETURN"))
    private void onUpdateRenderState(class_1309 entity, class_10042 state, float tickDelta, CallbackInfo ci) {
        if (state.field_53337 == null) return;

        String raw = state.field_53337.getString();
        // Strips section-sign formatting codes, so "§c[VIP] §fSteve" becomes "[VIP] Steve".
        String clean = raw.replaceAll("(?i)§[0-9A-FK-ORX]", "").trim();
        if (clean.isEmpty()) return;

        String[] parts = clean.split("\\s+");
        // The last word is taken as the name, so "[VIP] Steve" looks up "Steve" and earlier
        // prefixes are ignored.
        String target = parts[parts.length - 1];

        String tier = TierProvider.getTier(target);

        if (tier == null || tier.equals("None")) return;

        class_5251 tierColor = getTierColor(tier);
        String icon = getIconByMode(TierProvider.currentMode);

        // Иконка (белая)
        class_5250 iconText = class_2561.method_43470(icon + " ")
                .method_10862(class_2583.field_24360.method_36139(0xFFFFFF));

        // Тир (цветной)
        class_5250 tierText = class_2561.method_43470(tier + " ")
                .method_10862(class_2583.field_24360.method_27703(tierColor));

        // The original label is appended last, so it keeps its own styling after the icon and
        // tier.
        state.field_53337 = class_2561.method_43473()
                .method_10852(iconText)
                .method_10852(tierText)
                .method_10852(state.field_53337);
    }

    private class_5251 getTierColor(String tier) {
        String t = tier.toLowerCase();
        // Matches by substring, so "HT1" and "LT1" both contain "t1" once lowercased and get
        // 0xFFD700; a tier without t1 to t5 falls through to white.
        if (t.contains("t1")) return class_5251.method_27717(0xFFD700); // Gold
        if (t.contains("t2")) return class_5251.method_27717(0xC0C0C0); // Silver
        if (t.contains("t3")) return class_5251.method_27717(0xCD7F32); // Bronze
        if (t.contains("t4")) return class_5251.method_27717(0x55FF55); // Green
        if (t.contains("t5")) return class_5251.method_27717(0xAAAAAA); // Gray
        return class_5251.method_27717(0xFFFFFF);
    }

    private String getIconByMode(String mode) {
        // Sword, null and any unlisted mode all share the default icon string.
        if (mode == null) return "\uE001";
        return switch (mode.toLowerCase()) {
            case "axe" -> "\uE002";
            case "pot" -> "\uE003";
            case "mace" -> "\uE004";
            case "uhc" -> "\uE005";
            case "op" -> "\uE006";
            case "vanilla" -> "\uE007";
            default -> "\uE001";
        };
    }
}
