/*
 * Registers a client-side chat command that takes one word as a mode and offers seven suggestions
 * for tab completion. It passes the word to TierProvider and echoes it back in upper case.
 */
package me.teldabex.minetierstagger;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

public class ModCommands {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(ClientCommandManager.literal("eutiers")
                .then(ClientCommandManager.argument("mode", StringArgumentType.word())
                        .suggests((context, builder) -> {
                            // Suggestions only help completion; the argument is a plain word, so
                            // any other word is accepted and forwarded unchanged.
                            builder.suggest("sword");
                            builder.suggest("axe");
                            builder.suggest("pot");
                            builder.suggest("mace");
                            builder.suggest("uhc");
                            builder.suggest("op");
                            builder.suggest("vanilla");
                            return builder.buildFuture();
                        })
                        .executes(context -> {
                            String mode = StringArgumentType.getString(context, "mode");

                            // setMode lowercases the word and empties the tier cache, so every
                            // name is looked up again under the new mode.
                            TierProvider.setMode(mode);

                            context.getSource().sendFeedback(class_2561.method_43470("§a[EUTIERS] §fРежим изменен на: §e" + mode.toUpperCase()));
                            // Returning 1 reports one successful execution to the dispatcher.
                            return 1;
                        })
                )
        );
    }
}
