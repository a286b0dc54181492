/*
 * Bean for one consent feature read from JSON: an id, a display text and a grant flag.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** One feature (channel, data type, product type or purpose) of a consent item. */
public final class ConsentFeatureModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;
    /**
     * Boxed, so it is null when the key is missing; unboxing it in a condition then throws
     * NullPointerException.
     */
    @SerializedName("isGranted")
    private Boolean isGranted;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Fluent form of setIsGranted that writes the same field and returns this, so new
     * ConsentFeatureModel().isGranted(true) builds and sets in one expression.
     */
    public ConsentFeatureModel isGranted(Boolean isGranted) {
        this.isGranted = isGranted;
        return this;
    }
}
