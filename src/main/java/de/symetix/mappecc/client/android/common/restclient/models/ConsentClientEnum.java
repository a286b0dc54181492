package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;

/**
 * Where a consent was last changed; the value names the text key
 * "screen_consent_modification_type_<value>_text".
 */
public enum ConsentClientEnum {
    @SerializedName("app")
    APP("app"),
    @SerializedName("web")
    WEB("web"),
    @SerializedName("shop")
    SHOP("shop"),
    @SerializedName("hotline")
    HOTLINE("hotline");

    private final String value;

    ConsentClientEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
