// Stand-in for Minecraft's MutableText (class_5250); toString() gives each coloured part after its #RRGGBB.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
    private final String text;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text) { this.text = text; }
    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }
    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }

    public String getString() {
        String s = text;
        for (class_2561 t : siblings) s += t.getString();
        return s;
    }

    /**
     * Minecraft's MutableText prints a debug form with content, siblings and style instead.
     */
    public String toString() {
        String s = style + text;
        for (class_2561 t : siblings) s += t;
        return s;
    }
}
