/*
 * Fetches one localization document with a blocking OkHttp call on the calling thread, so load
 * must run off the main thread, as MoeUpdateManager's executor does through MoeClient. The
 * response is closed by try-with-resources on every path. Only primitive JSON values are kept, as
 * strings.
 */
package de.symetix.mappecc.client.android.common.network.moe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sessionapi.SessionSource;

/**
 * Does the localization download: a GET whose answer is one JSON object of texts by key.
 */
public final class MoeNetwork {

    public final SessionSource sessionSource;
    private final OkHttpClient httpClient = new OkHttpClient();

    public MoeNetwork(SessionSource sessionSource) {
        this.sessionSource = sessionSource;
    }

    /** The texts by key that the url answers; throws when the call fails. */
    public Map<String, String> load(String url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException carrying the status code.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("localization download failed: HTTP " + response.code());
            }
            // Malformed JSON or a body that is not a JSON object throws an unchecked Gson or
            // IllegalStateException, not IOException.
            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                // Nested objects, arrays and JSON null are skipped; numbers and booleans are
                // stored as text, e.g. 3 as "3".
                if (value != null && value.isJsonPrimitive()) {
                    values.put(entry.getKey(), value.getAsString());
                }
            }
            return values;
        }
    }
}
