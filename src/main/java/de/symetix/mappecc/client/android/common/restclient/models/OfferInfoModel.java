/*
 * Wraps the list of DisplayGroupModel entries read from the JSON key displayGroups; the getter
 * returns that list itself, and it is null when the key is missing.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class OfferInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("displayGroups")
    private List<DisplayGroupModel> displayGroups;

    public List<DisplayGroupModel> getDisplayGroups() {
        return displayGroups;
    }

    public void setDisplayGroups(List<DisplayGroupModel> displayGroups) {
        this.displayGroups = displayGroups;
    }
}
