/*
 * Gson adapter pair for joda DateTime. serialize prints the full ISO form with milliseconds and
 * offset. deserialize accepts a JSON null, an epoch-millisecond number or ISO text, and turns text
 * it cannot parse into a JsonParseException, which gson reports as a parse failure.
 */
package de.symetix.mappecc.client.common.remote.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads and writes joda DateTime as ISO-8601 text (e.g. "2024-05-01T10:15:30.000+02:00"); a number
 * is read as milliseconds since 1970, an empty text as null.
 */
public final class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Prints the value with its own zone offset, so a time held in +02:00 is written with
        // +02:00.
        return new JsonPrimitive(ISODateTimeFormat.dateTime().print(src));
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A missing or JSON-null field maps to a null date instead of an error.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // Throws IllegalStateException for an object or array, since only primitives are expected.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            // Example: 0 becomes the epoch instant in the default time zone.
            return new DateTime(primitive.getAsLong());
        }
        String text = primitive.getAsString();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // withOffsetParsed keeps the offset from the text, so "…+02:00" stays at +02:00
            // instead of moving to the device's zone.
            return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text);
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("not a date: " + text, e);
        }
    }
}
