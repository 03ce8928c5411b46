// Stand-in for Minecraft's Style (class_2583).
package net.minecraft;

public record class_2583(class_5251 color) {
    public static final class_2583 field_24360 = new class_2583(null);
    public class_2583 method_36139(int rgb) { return new class_2583(class_5251.method_27717(rgb)); }
    public class_2583 method_27703(class_5251 color) { return new class_2583(color); }
    /**
     * Prints just the colour, unlike Minecraft's Style.
     */
    public String toString() { return color == null ? "" : color.toString(); }
}
