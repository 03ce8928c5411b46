// Stand-in for Minecraft's game loop: a chat line "/..." runs a command, any other shows a player (*Name: a mob) for 20 frames.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // Passes null registry access, where Fabric supplies a real one.
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null));
        Scanner chat = new Scanner(System.in);
        while (chat.hasNextLine()) {
            String line = chat.nextLine(), shown = null;
            if (line.startsWith("/")) {
                try {
                    dispatcher.execute(line.substring(1), System.out::println);
                } catch (IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                }
            } else for (int frame = 0; frame < 20; frame++, Thread.sleep(50)) {
                class_10042 state = new class_10042();
                class_2561 name = class_2561.method_43470(line.replace("*", ""));
                new class_922().method_62355(line.startsWith("*") ? () -> name : new class_1657(name), state, 0);
                String label = String.valueOf(state.field_53337);
                // Prints a label only when it differs from the previous frame's, so output shows
                // changes rather than frames.
                if (!label.equals(shown)) System.out.println(shown = label);
            }
        }
    }
}
