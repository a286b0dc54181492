/*
 * Bounds an amount between a min and a max MoneyModel. Nothing here checks that min is below max,
 * and either bound is null when its key is missing.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class AmountRangeModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("min")
    private MoneyModel min;
    @SerializedName("max")
    private MoneyModel max;

    public MoneyModel getMin() {
        return min;
    }

    public void setMin(MoneyModel min) {
        this.min = min;
    }

    public MoneyModel getMax() {
        return max;
    }

    public void setMax(MoneyModel max) {
        this.max = max;
    }
}
