/*
 * Client entry point: when the client command registration event fires, it registers the mod's
 * chat command through ModCommands and prints load and registration markers to standard output.
 */
package me.teldabex.minetierstagger;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

public class ClientMain implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("!!! EUTIERS MOD LOADING (CLIENT) !!!");

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            ModCommands.register(dispatcher);
            System.out.println("!!! EUTIERS COMMAND REGISTERED !!!");
        });
    }
}
