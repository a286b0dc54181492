/*
 * Holds one billing flag, dedicatedBill, read from the JSON key of the same name.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PrepaidTopupDrataNoOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("dedicatedBill")
    private Boolean dedicatedBill;

    /**
     * Returns the Boolean wrapper, so the result is null when the key is absent and must be
     * checked before unboxing.
     */
    public Boolean isDedicatedBill() {
        return dedicatedBill;
    }

    public void setDedicatedBill(Boolean dedicatedBill) {
        this.dedicatedBill = dedicatedBill;
    }
}
