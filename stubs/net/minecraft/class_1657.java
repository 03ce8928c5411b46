// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public record class_1657(class_2561 name) implements class_1309 {}
