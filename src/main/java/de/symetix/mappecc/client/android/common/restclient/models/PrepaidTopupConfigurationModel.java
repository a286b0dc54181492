/*
 * Gson-mapped prepaid top-up setup: the on-demand choices with their allowed range and amounts, a
 * billing option, three PrepaidTopupRecurringModel entries for SMS, threshold and monthly top-ups,
 * and a monthly limit as a MoneyModel. Each part is nullable and independent of the others, so
 * callers check every one before using it.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PrepaidTopupConfigurationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("onDemand")
    private PrepaidTopupConfigurationRecordCurrentModel onDemand;
    /**
     * The JSON key invoiceOptions differs from the field name drataNoOptions; renaming the field
     * leaves the wire format unchanged, while editing the annotation changes it.
     */
    @SerializedName("invoiceOptions")
    private PrepaidTopupDrataNoOptions drataNoOptions;
    /**
     * The three recurring entries share one type; which kind each one is follows only from the
     * field it sits in.
     */
    @SerializedName("sms")
    private PrepaidTopupRecurringModel sms;
    @SerializedName("threshold")
    private PrepaidTopupRecurringModel threshold;
    @SerializedName("monthly")
    private PrepaidTopupRecurringModel monthly;
    @SerializedName("monthlyLimit")
    private MoneyModel monthlyLimit;

    public PrepaidTopupConfigurationRecordCurrentModel getOnDemand() {
        return onDemand;
    }

    public void setOnDemand(PrepaidTopupConfigurationRecordCurrentModel onDemand) {
        this.onDemand = onDemand;
    }

    public PrepaidTopupDrataNoOptions getDrataNoOptions() {
        return drataNoOptions;
    }

    public void setDrataNoOptions(PrepaidTopupDrataNoOptions drataNoOptions) {
        this.drataNoOptions = drataNoOptions;
    }

    public PrepaidTopupRecurringModel getSms() {
        return sms;
    }

    public void setSms(PrepaidTopupRecurringModel sms) {
        this.sms = sms;
    }

    public PrepaidTopupRecurringModel getThreshold() {
        return threshold;
    }

    public void setThreshold(PrepaidTopupRecurringModel threshold) {
        this.threshold = threshold;
    }

    public PrepaidTopupRecurringModel getMonthly() {
        return monthly;
    }

    public void setMonthly(PrepaidTopupRecurringModel monthly) {
        this.monthly = monthly;
    }

    /** The most the automatic top-ups may charge in a month, or null when there is no limit. */
    public MoneyModel getMonthlyLimit() {
        return monthlyLimit;
    }

    public void setMonthlyLimit(MoneyModel monthlyLimit) {
        this.monthlyLimit = monthlyLimit;
    }
}
