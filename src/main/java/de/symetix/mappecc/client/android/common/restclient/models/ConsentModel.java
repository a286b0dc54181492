/*
 * Represents one consent group: header, text and footer for display, the ConsentItemModel entries
 * under "items" and one ConsentGroupActionModel under "action". It sits inside the "groups" lists
 * of ConsentConfigurationModel and ConsentGroupModel and links them to the item and feature levels
 * below.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** A group of consents with its texts and its one-click action. */
public final class ConsentModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("header")
    private String header;
    @SerializedName("text")
    private String text;
    @SerializedName("footer")
    private String footer;
    /**
     * The getter returns this list itself, not a copy; it is null rather than empty when the JSON
     * has no "items" key.
     */
    @SerializedName("items")
    private List<ConsentItemModel> items;
    /**
     * A single object, not a list, so one group has at most one action.
     */
    @SerializedName("action")
    private ConsentGroupActionModel action;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public List<ConsentItemModel> getItems() {
        return items;
    }

    public void setItems(List<ConsentItemModel> items) {
        this.items = items;
    }

    public ConsentGroupActionModel getAction() {
        return action;
    }

    public void setAction(ConsentGroupActionModel action) {
        this.action = action;
    }
}
