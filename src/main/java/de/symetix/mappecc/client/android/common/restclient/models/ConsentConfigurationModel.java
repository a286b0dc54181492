/*
 * Wraps the brand's consent groups under the JSON key "groups", the same shape ConsentGroupModel
 * uses; the getter hands out the stored list itself, which is null when the key is absent.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The consent configuration of the brand: its consent groups. */
public final class ConsentConfigurationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("groups")
    private List<ConsentModel> groups;

    public List<ConsentModel> getGroups() {
        return groups;
    }

    public void setGroups(List<ConsentModel> groups) {
        this.groups = groups;
    }
}
