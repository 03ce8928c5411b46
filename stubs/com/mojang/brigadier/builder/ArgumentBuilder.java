// Stand-in for Brigadier's argument builders: a literal or an argument node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.*;
import java.util.function.*;

public class ArgumentBuilder<S> {
    final String name;
    final boolean literal;
    final List<ArgumentBuilder<S>> children = new ArrayList<>();
    ToIntFunction<CommandContext<S>> command;
    BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions;

    public ArgumentBuilder(String name, boolean literal) { this.name = name; this.literal = literal; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> provider) { suggestions = provider; return this; }

    public int run(String[] words, int i, CommandContext<S> context) {
        SuggestionsBuilder expected = new SuggestionsBuilder();
        for (ArgumentBuilder<S> child : children) {
            if (i < words.length && (!child.literal || child.name.equals(words[i]))) {
                // Records literal words as arguments too, which Brigadier does not.
                context.arguments().put(child.name, words[i]);
                return child.run(words, i + 1, context);
            }
            if (child.literal) expected.add(child.name);
            else child.suggestions.apply(context, expected);
        }
        if (i == words.length && command != null) return command.applyAsInt(context);
        // Bad input throws IllegalArgumentException listing the expected words, where Brigadier
        // throws CommandSyntaxException.
        throw new IllegalArgumentException("Unknown or incomplete command, expected: " + String.join(", ", expected));
    }
}
