/*
 * Builds a Gson instance with custom converters for Joda DateTime and the Input and Output pojos,
 * and each call returns a new, separately configured instance.
 */
package app.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import de.symetix.mappecc.client.android.common.network.piranha.model.json.InputConverter;
import de.symetix.mappecc.client.android.common.network.piranha.model.json.OutputConverter;
import de.symetix.mappecc.client.android.common.network.piranha.model.pojo.Input;
import de.symetix.mappecc.client.android.common.network.piranha.model.pojo.Output;
import de.symetix.mappecc.client.common.remote.converters.DateTimeTypeConverter;

import org.joda.time.DateTime;

public final class GsonFactory {

    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Long and long values are written as JSON strings rather than numbers, so anything
        // reading this output must accept quoted values.
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeTypeConverter());
        gsonBuilder.registerTypeAdapter(Output.class, new OutputConverter());
        gsonBuilder.registerTypeAdapter(Input.class, new InputConverter());
        return gsonBuilder.create();
    }
}
