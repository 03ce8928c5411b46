/*
 * Launches the client through KnotClient on scripted chat input, compares everything printed with
 * the expected log, and separately checks two tier colours.
 */
package me.teldabex.minetierstagger;

import static org.junit.Assert.assertEquals;

import java.io.*;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_124;
import org.junit.Test;

public class MineTiersTaggerTest {
    @Test
    public void startsOnTheStandInsAndTagsPlayers() throws Exception {
        System.setProperty("minetierstagger.api", "http://localhost:8123/api/v1/player/");
        // Plain lines show players, a leading * shows a mob and / runs a command; Steve appears
        // before and after the mode switch.
        System.setIn(new ByteArrayInputStream("§6[VIP] Steve\nNobody\n*Zombie\n/eutiers axe\n§6[VIP] Steve\nAlex\n/eutiers\n".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        KnotClient.main(new String[0]);
        // The mob's label prints as null, Steve's label changes from plain to tagged, and the
        // trailing empty string matches the final newline.
        assertEquals(String.join("\n", "!!! EUTIERS MOD LOADING (CLIENT) !!!", "!!! EUTIERS COMMAND REGISTERED !!!",
                "§6[VIP] Steve", "#FFFFFF\uE001 #FFD700HT1 §6[VIP] Steve", "Nobody", "null", "§a[EUTIERS] §fРежим изменен на: §eAXE",
                "§6[VIP] Steve", "#FFFFFF\uE002 #CD7F32LT3 §6[VIP] Steve", "Alex",
                "Unknown or incomplete command, expected: sword, axe, pot, mace, uhc, op, vanilla", ""), out.toString());
    }

    @Test
    public void colorsTiers() {
        assertEquals(class_124.field_1065, TierColors.getColor("HT1"));
        assertEquals(class_124.field_1080, TierColors.getColor("None"));
    }
}
