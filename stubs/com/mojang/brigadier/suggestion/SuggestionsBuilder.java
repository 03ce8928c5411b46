// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder extends ArrayList<String> {
    public SuggestionsBuilder suggest(String text) { add(text); return this; }
    /**
     * Yields the builder, not Brigadier's Suggestions.
     */
    public CompletableFuture<SuggestionsBuilder> buildFuture() { return CompletableFuture.completedFuture(this); }
}
