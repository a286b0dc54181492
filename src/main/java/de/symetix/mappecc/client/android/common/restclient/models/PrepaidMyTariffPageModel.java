/*
 * Groups what a prepaid tariff page reads in one response: a BalanceModel, the counter list inside
 * PrepaidCounterInfo and the pending-order flag inside OrderStatus.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PrepaidMyTariffPageModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("balance")
    private BalanceModel balance;
    @SerializedName("prepaidCounterInfo")
    private PrepaidCounterInfo prepaidCounterInfo;
    /**
     * Each of the three parts may be null on its own, so reading
     * orderStatus.isHasPendingPackOrder() needs a null check on both the object and the Boolean it
     * returns.
     */
    @SerializedName("orderStatus")
    private OrderStatus orderStatus;

    public BalanceModel getBalance() {
        return balance;
    }

    public void setBalance(BalanceModel balance) {
        this.balance = balance;
    }

    public PrepaidCounterInfo getPrepaidCounterInfo() {
        return prepaidCounterInfo;
    }

    public void setPrepaidCounterInfo(PrepaidCounterInfo prepaidCounterInfo) {
        this.prepaidCounterInfo = prepaidCounterInfo;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }
}
