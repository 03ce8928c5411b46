// Stand-in for Minecraft's LivingEntityRenderState (class_10042).
package net.minecraft;

public class class_10042 {
    public class_2561 field_53337;
}
