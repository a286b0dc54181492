/*
 * Describes the on-demand top-up choices: a range given by AmountRangeModel and an explicit list
 * of MoneyModel amounts, read from topupRange and amountsAllowed.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class PrepaidTopupConfigurationRecordCurrentModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("topupRange")
    private AmountRangeModel topupRange;
    /**
     * The list is returned itself, not copied, and is null when the key is absent; this class does
     * not check it against topupRange.
     */
    @SerializedName("amountsAllowed")
    private List<MoneyModel> amountsAllowed;

    public AmountRangeModel getTopupRange() {
        return topupRange;
    }

    public void setTopupRange(AmountRangeModel topupRange) {
        this.topupRange = topupRange;
    }

    public List<MoneyModel> getAmountsAllowed() {
        return amountsAllowed;
    }

    public void setAmountsAllowed(List<MoneyModel> amountsAllowed) {
        this.amountsAllowed = amountsAllowed;
    }
}
