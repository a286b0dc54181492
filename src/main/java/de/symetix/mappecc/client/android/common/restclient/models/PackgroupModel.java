/*
 * Holds the packs of one group as the list read from the key packs; the getter hands back that
 * list itself, or null when the key is absent.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class PackgroupModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("packs")
    private List<PackModel> packs;

    public List<PackModel> getPacks() {
        return packs;
    }

    public void setPacks(List<PackModel> packs) {
        this.packs = packs;
    }
}
