package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One recurring top-up of the prepaid configuration (by SMS, below a threshold, or monthly on a
 * day): whether it is active, the amount topped up, the threshold and the day of the month.
 */
public final class PrepaidTopupRecurringModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("active")
    private Boolean active;
    @SerializedName("amount")
    private MoneyModel amount;
    @SerializedName("threshold")
    private MoneyModel threshold;
    @SerializedName("rechargeDay")
    private Integer rechargeDay;

    public boolean isActive() {
        return Boolean.TRUE.equals(active);
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public MoneyModel getAmount() {
        return amount;
    }

    public void setAmount(MoneyModel amount) {
        this.amount = amount;
    }

    public MoneyModel getThreshold() {
        return threshold;
    }

    public void setThreshold(MoneyModel threshold) {
        this.threshold = threshold;
    }

    public Integer getRechargeDay() {
        return rechargeDay;
    }

    public void setRechargeDay(Integer rechargeDay) {
        this.rechargeDay = rechargeDay;
    }
}
