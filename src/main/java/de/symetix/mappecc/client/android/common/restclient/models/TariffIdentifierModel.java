/*
 * Holds a single tariff variation code string for Gson, reached from SubscriptionCoreModel through
 * TariffInfoModel; the field is null when its key is missing.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class TariffIdentifierModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("tariffVariationCode")
    private String tariffVariationCode;

    public String getTariffVariationCode() {
        return tariffVariationCode;
    }

    public void setTariffVariationCode(String tariffVariationCode) {
        this.tariffVariationCode = tariffVariationCode;
    }
}
