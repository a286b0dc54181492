/*
 * Carries one flag telling whether a pack order is still pending.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class OrderStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("hasPendingPackOrder")
    private Boolean hasPendingPackOrder;

    /**
     * Returns the Boolean wrapper, null when the key is absent, so unboxing it into a boolean
     * without a null check throws NullPointerException.
     */
    public Boolean isHasPendingPackOrder() {
        return hasPendingPackOrder;
    }

    public void setHasPendingPackOrder(Boolean hasPendingPackOrder) {
        this.hasPendingPackOrder = hasPendingPackOrder;
    }
}
