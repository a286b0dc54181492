/*
 * Maps a callback field value between Java objects and Gson elements. JSON text, booleans and
 * numbers stay primitives; any other element passes through as it is.
 */
package de.symetix.mappecc.client.android.common.network.piranha.model.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

/**
 * The value of a callback field in JSON: text, boolean and number stay primitives, anything else
 * (an array or object) is kept as its JsonElement.
 */
final class ValueJson {

    private ValueJson() {
    }

    static JsonElement toJson(Object value, JsonSerializationContext context) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        // Checked first, so an element that fromJson kept as it was goes back out unchanged.
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        // Only values of other types reach Gson's own serialization.
        return context.serialize(value);
    }

    static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                // Gives Gson's own Number, not an Integer or Double, so read it with intValue or
                // doubleValue rather than a cast.
                return primitive.getAsNumber();
            }
            return primitive.getAsString();
        }
        return element;
    }
}
