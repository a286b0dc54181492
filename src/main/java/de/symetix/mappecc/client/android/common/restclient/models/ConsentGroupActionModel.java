/*
 * Describes a consent group's opt-in or opt-out action as Gson reads it: name picks IN or OUT
 * through NameEnum, while isGranted, lastUpdate and client record the current state and when and
 * where it last changed. Every field is nullable and the class adds no checks.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.joda.time.DateTime;

/** The one-click action of a consent group (opt in or opt out of all its consents). */
public final class ConsentGroupActionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum NameEnum {
        @SerializedName("IN")
        IN("IN"),
        @SerializedName("OUT")
        OUT("OUT");

        private final String value;

        NameEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Case-sensitive scan over IN and OUT; any other string, including "in" or null, yields
         * null.
         */
        public static NameEnum fromValue(String text) {
            for (NameEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("name")
    private NameEnum name;
    @SerializedName("text")
    private String text;
    /**
     * Boxed Boolean: null means the key was absent, which is neither granted nor refused.
     */
    @SerializedName("isGranted")
    private Boolean isGranted;
    @SerializedName("lastUpdate")
    private DateTime lastUpdate;
    /**
     * Uses the lowercase wire values of ConsentClientEnum ("app", "web", "shop", "hotline"),
     * unlike the uppercase names here, so the JSON must match them exactly.
     */
    @SerializedName("client")
    private ConsentClientEnum client;

    public NameEnum getName() {
        return name;
    }

    public void setName(NameEnum name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Boolean isIsGranted() {
        return isGranted;
    }

    public void setIsGranted(Boolean isGranted) {
        this.isGranted = isGranted;
    }

    public DateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(DateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public ConsentClientEnum getClient() {
        return client;
    }

    public void setClient(ConsentClientEnum client) {
        this.client = client;
    }
}
