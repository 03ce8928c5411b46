/*
 * Looks up a tier for each player name over HTTP and keeps results in memory, so render code can
 * call it often without blocking. On a cache miss, getTier starts one background request for that
 * name and returns "None" until the request has stored its answer. setMode changes which tier key
 * is read from responses and clears both maps, so every name is fetched again.
 */
package me.teldabex.minetierstagger;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

public class TierProvider {
    private static final Map<String, String> cache = new ConcurrentHashMap<>();
    /**
     * Marks names with a request in flight, so repeated calls during a fetch do not start
     * duplicates.
     */
    private static final Map<String, Boolean> loading = new ConcurrentHashMap<>();

    public static String currentMode = "sword";

    public static String getTier(String username) {
        if (username == null || username.isEmpty()) return "None";
        if (cache.containsKey(username)) return cache.get(username);
        if (loading.getOrDefault(username, false)) return "None";

        loading.put(username, true);

        CompletableFuture.runAsync(() -> {
            try {
                // The base URL can be replaced with the minetierstagger.api system property; the
                // URL-encoded name is appended to it.
                URI uri = new URI(System.getProperty("minetierstagger.api", "https://player-ranks.example/api/v1/player/") + URLEncoder.encode(username, StandardCharsets.UTF_8));
                HttpURLConnection conn = (HttpURLConnection) uri.toURL().openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(4000);

                if (conn.getResponseCode() == 200) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    JsonObject response = JsonParser.parseReader(in).getAsJsonObject();

                    // Expects a body shaped like {"data":{"tiers":{"sword":"HT3"}}}, keyed by the
                    // mode in effect when the reply arrives; any missing level leaves "None".
                    String foundTier = "None";
                    if (response.has("data")) {
                        JsonObject data = response.get("data").getAsJsonObject();
                        if (data.has("tiers")) {
                            JsonObject tiers = data.getAsJsonObject("tiers");
                            if (tiers.has(currentMode)) {
                                foundTier = tiers.get(currentMode).getAsString();
                            }
                        }
                    }
                    cache.put(username, foundTier);
                } else {
                    // Non-200 replies and exceptions are also cached as "None", so a failed name
                    // is not retried until the cache is cleared.
                    cache.put(username, "None");
                }
            } catch (Exception e) {
                cache.put(username, "None");
            } finally {
                loading.put(username, false);
            }
        });
        return "None";
    }

    public static void setMode(String mode) {
        currentMode = mode.toLowerCase();
        clearCache(); // Чистим кэш при смене режима
    }

    public static void clearCache() {
        cache.clear();
        loading.clear();
    }
}
