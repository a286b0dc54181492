package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PrepaidTopupConfigurationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("onDemand")
    private PrepaidTopupConfigurationRecordCurrentModel onDemand;
    @SerializedName("invoiceOptions")
    private PrepaidTopupDrataNoOptions drataNoOptions;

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
}
