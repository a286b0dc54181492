/*
 * Carries one top-up amount as a MoneyModel, with its BigDecimal value and currency, under the
 * JSON key amount.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PrepaidTopupByPaymentMethodModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("amount")
    private MoneyModel amount;

    public MoneyModel getAmount() {
        return amount;
    }

    public void setAmount(MoneyModel amount) {
        this.amount = amount;
    }
}
