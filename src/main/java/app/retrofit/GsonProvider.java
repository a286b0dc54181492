package app.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.symetix.mappecc.client.common.remote.converters.DateTimeTypeConverter;

import org.joda.time.DateTime;

/**
 * The Gson used to read and write the REST bodies; dates (the models' DateTime fields) as ISO
 * text, as the app's GsonFactory reads them.
 */
public final class GsonProvider {
    public final Gson gson;

    public GsonProvider() {
        this.gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeTypeConverter()).create();
    }

    public Gson getGson() {
        return gson;
    }
}
