package app.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson used to read and write the REST bodies.
 */
public final class GsonProvider {
    public final Gson gson;

    public GsonProvider() {
        this.gson = new GsonBuilder().create();
    }

    public Gson getGson() {
        return gson;
    }
}
