// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

public interface class_1309 { class_2561 name(); }
