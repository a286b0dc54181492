/*
 * Carries the customer's consent groups under "groups", shaped like ConsentConfigurationModel so
 * both read into the same ConsentModel tree; the getter returns the stored list itself.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The customer's consents, grouped. */
public final class ConsentGroupModel implements Serializable {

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
