/*
 * Pairs a PackModel with its used and remaining volume and a unit string.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CounterModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("pack")
    private PackModel pack;
    /**
     * Getters only: these three fields are filled by Gson through reflection, and code outside the
     * class cannot change them. Boxed Long, so each is null when absent.
     */
    @SerializedName("usedVolume")
    private Long usedVolume;
    @SerializedName("remainingVolume")
    private Long remainingVolume;
    @SerializedName("unit")
    private String unit;

    public PackModel getPack() {
        return pack;
    }

    public void setPack(PackModel pack) {
        this.pack = pack;
    }

    public Long getUsedVolume() {
        return usedVolume;
    }

    public Long getRemainingVolume() {
        return remainingVolume;
    }

    public String getUnit() {
        return unit;
    }
}
