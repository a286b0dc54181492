/*
 * Wraps a TariffIdentifierModel under "tariffIdentifier", so the tariff variation code sits two
 * levels below SubscriptionCoreModel; a missing key leaves this null, so each level needs a check.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class TariffInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("tariffIdentifier")
    private TariffIdentifierModel tariffIdentifier;

    public TariffIdentifierModel getTariffIdentifier() {
        return tariffIdentifier;
    }

    public void setTariffIdentifier(TariffIdentifierModel tariffIdentifier) {
        this.tariffIdentifier = tariffIdentifier;
    }
}
