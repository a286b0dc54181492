/*
 * Carries a single property saying whether direct debit registration is enabled. The boxed Boolean
 * is null when the key is missing, so test it with Boolean.TRUE.equals rather than by unboxing it.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class BrandTariffTypePropertyModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("directDebitRegistrationEnabled")
    private Boolean directDebitRegistrationEnabled;

    public Boolean isDirectDebitRegistrationEnabled() {
        return directDebitRegistrationEnabled;
    }

    public void setDirectDebitRegistrationEnabled(Boolean directDebitRegistrationEnabled) {
        this.directDebitRegistrationEnabled = directDebitRegistrationEnabled;
    }
}
