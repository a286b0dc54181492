/*
 * Groups packs for display: an id, a frontend name and DisplayGroupItemModel entries that each
 * refer to a pack only by its packId.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** A group of packs shown together (its id names the product texts). */
public final class DisplayGroupModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("frontendName")
    private String frontendName;
    /**
     * The items carry no pack data beyond the id; the getter returns this list itself, which is
     * null when "items" is absent.
     */
    @SerializedName("items")
    private List<DisplayGroupItemModel> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrontendName() {
        return frontendName;
    }

    public void setFrontendName(String frontendName) {
        this.frontendName = frontendName;
    }

    public List<DisplayGroupItemModel> getItems() {
        return items;
    }

    public void setItems(List<DisplayGroupItemModel> items) {
        this.items = items;
    }
}
