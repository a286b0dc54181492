/*
 * Pairs a pack id with a TimeRangeModel, both mapped by Gson from the keys packId and timeRange.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A pack shown prominently on the pack overview for a time range. */
public final class ProminentItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A String id held as received; nothing here checks that it matches any PackModel id, so a
     * lookup by it must tolerate finding no pack.
     */
    @SerializedName("packId")
    private String packId;
    @SerializedName("timeRange")
    private TimeRangeModel timeRange;

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public TimeRangeModel getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(TimeRangeModel timeRange) {
        this.timeRange = timeRange;
    }
}
