package de.symetix.mappecc.client.android.common.network.moe;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import environment.MoeEnvironment;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import session.SessionEntry;
import sessionapi.SessionSource;

/**
 * Reports localization keys (with the values the app has for them) to the localization server:
 * POST {base url}moe/keys with a JSON object of the keys. Nothing is sent when there are no keys.
 */
public final class MoeKeyRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final SessionEntry sessionEntry;
    public final int attempts;
    public final SessionSource sessionSource;
    private final Map<String, String> keys = new LinkedHashMap<>();

    public MoeKeyRequest(SessionEntry sessionEntry, int attempts, SessionSource sessionSource) {
        this.sessionEntry = sessionEntry;
        this.attempts = attempts;
        this.sessionSource = sessionSource;
    }

    public void addKeys(Map<?, ?> values) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            if (entry.getKey() != null) {
                keys.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
    }

    /** Sends the keys on a background thread; a failure is dropped (the keys are sent again next time). */
    public void send() {
        if (keys.isEmpty()) {
            return;
        }
        final String body = new Gson().toJson(keys);
        new Thread(() -> {
            Request request = new Request.Builder()
                    .url(MoeEnvironment.PROD.getBaseUrl() + "moe/keys")
                    .post(RequestBody.create(body, JSON))
                    .build();
            try (Response ignored = new OkHttpClient().newCall(request).execute()) {
                // the answer carries nothing the app uses
            } catch (Exception ignored) {
                // reported again with the next client
            }
        }, "moe-keys").start();
    }
}
