// Stand-in for Brigadier's CommandDispatcher, the root of the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() { super("", true); }

    public void register(ArgumentBuilder<S> command) { then(command); }

    /**
     * Throws IllegalArgumentException; Brigadier throws CommandSyntaxException.
     */
    public int execute(String input, S source) { return run(input.split(" "), 0, new CommandContext<>(source, new HashMap<>())); }
}
