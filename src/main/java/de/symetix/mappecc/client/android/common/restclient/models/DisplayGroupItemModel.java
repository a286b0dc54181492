package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** One entry of a display group: the id of a pack. */
public final class DisplayGroupItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("packId")
    private String packId;

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }
}
