/*
 * Reads and writes a subscription's product type through its own Gson adapter, which the
 * JsonAdapter annotation attaches to this class. When reading, the adapter looks at the JSON
 * "type" string and hands the whole object back to Gson as the matching subclass, or it builds a
 * base instance that keeps only that string. When writing, a base instance becomes an object
 * holding only "type", and a subclass instance is handed back to Gson with its runtime class.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * The product behind a subscription. Its "type" names the kind: "MobileProduct" and
 * "PrepaidMobileProduct" are read as those classes (they carry the msisdn), anything else as this
 * class.
 */
@JsonAdapter(SubscriptionTypeModel.Adapter.class)
public class SubscriptionTypeModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    private String type;

    public SubscriptionTypeModel() {
        // Uses getSimpleName of the runtime class: "SubscriptionTypeModel" for the base class and
        // "MobileProduct" for that subclass, so a new subclass instance already carries the string
        // the adapter checks.
        this.type = getClass().getSimpleName();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** Picks the class by "type" when reading; writes the fields of the actual class. */
    public static final class Adapter implements JsonDeserializer<SubscriptionTypeModel>, JsonSerializer<SubscriptionTypeModel> {

        @Override
        public SubscriptionTypeModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            if (json == null || json.isJsonNull()) {
                return null;
            }
            // getAsJsonObject throws IllegalStateException when the element is an array or a
            // primitive, so a non-object value here fails the whole parse.
            JsonObject object = json.getAsJsonObject();
            JsonElement typeElement = object.get("type");
            // A missing or JSON-null "type" matches neither subclass string, so it ends in the
            // base case below.
            String kind = typeElement == null || typeElement.isJsonNull() ? "" : typeElement.getAsString();
            if ("MobileProduct".equals(kind)) {
                return context.deserialize(json, MobileProduct.class);
            }
            if ("PrepaidMobileProduct".equals(kind)) {
                return context.deserialize(json, PrepaidMobileProduct.class);
            }
            // The fallback for every other kind is a new base instance whose type is overwritten
            // with the JSON string; {"type":"Foo","x":1} yields type "Foo", and any other keys are
            // dropped.
            SubscriptionTypeModel model = new SubscriptionTypeModel();
            model.setType(kind);
            return model;
        }

        @Override
        public JsonElement serialize(SubscriptionTypeModel src, Type typeOfSrc, JsonSerializationContext context) {
            // Checks for the exact class, not instanceof, and builds a base instance by hand,
            // because passing it back to the context as SubscriptionTypeModel would select this
            // adapter again and recurse.
            if (src.getClass() == SubscriptionTypeModel.class) {
                JsonObject object = new JsonObject();
                object.addProperty("type", src.getType());
                return object;
            }
            return context.serialize(src, src.getClass());
        }
    }
}
