/*
 * Holds one boxed Integer, cycleCount, read from the JSON key of the same name; it is null when
 * the key is missing.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CycleInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("cycleCount")
    private Integer cycleCount;

    public Integer getCycleCount() {
        return cycleCount;
    }

    public void setCycleCount(Integer cycleCount) {
        this.cycleCount = cycleCount;
    }
}
