package me.teldabex.minetierstagger;

import net.minecraft.class_124;

public class TierColors {
    public static class_124 getColor(String tier) {
        // Проверка на null, пустую строку или заглушку "..."
        if (tier == null || tier.isEmpty() || tier.equals("...")) {
            return class_124.field_1080;
        }

        // Matching ignores case, so "ht1" and "HT1" are the same. HT and LT of one level share a
        // color, and unknown tiers fall back to gray.
        switch (tier.toUpperCase()) {
            case "HT1": case "LT1": return class_124.field_1065; // GOLD (ЛТ и НТ 1)
            case "HT2": case "LT2": return class_124.field_1061; // RED (ЛТ и НТ 2)
            case "HT3": case "LT3": return class_124.field_1076; // LIGHT_PURPLE (ЛТ и НТ 3)
            case "HT4": case "LT4": return class_124.field_1078; // BLUE (ЛТ и НТ 4)
            case "HT5": case "LT5": return class_124.field_1063; // DARK_GRAY (ЛТ и НТ 5)
            default: return class_124.field_1080; // GRAY (Для None и других)
        }
    }
}
