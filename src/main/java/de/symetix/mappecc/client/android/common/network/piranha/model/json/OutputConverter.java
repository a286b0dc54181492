/*
 * Gson adapter that mirrors InputConverter for Output: it writes the name and value as one JSON
 * object and reads them back, with ValueJson deciding how the value is typed.
 */
package de.symetix.mappecc.client.android.common.network.piranha.model.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import de.symetix.mappecc.client.android.common.network.piranha.model.pojo.Output;

import java.lang.reflect.Type;

/**
 * Reads and writes an Output as {"name": ..., "value": ...}; the value keeps its JSON type
 * (text, boolean or number).
 */
public final class OutputConverter implements JsonSerializer<Output>, JsonDeserializer<Output> {

    @Override
    public JsonElement serialize(Output src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        // A null name is stored as JsonNull, not left out of the object.
        object.addProperty("name", src.getName());
        object.add("value", ValueJson.toJson(src.getValue(), context));
        return object;
    }

    @Override
    public Output deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Fails with IllegalStateException if the element is not an object. A missing value member
        // reads as null, so {"name":"prompt"} gives an Output named "prompt" whose value is null.
        JsonObject object = json.getAsJsonObject();
        JsonElement name = object.get("name");
        return new Output(name == null || name.isJsonNull() ? null : name.getAsString(), ValueJson.fromJson(object.get("value")));
    }
}
