/*
 * Holds a BigDecimal amount and a currency String; the fluent amount and currency methods set a
 * field and return this, e.g. new MoneyModel().amount(new BigDecimal("5.00")).currency("EUR").
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/** An amount of money with its currency code, as the backend sends it. */
public final class MoneyModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * BigDecimal keeps the scale, so 5.00 and 5 differ under equals; compare amounts with
     * compareTo instead.
     */
    @SerializedName("amount")
    private BigDecimal amount;
    @SerializedName("currency")
    private String currency;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public MoneyModel amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public MoneyModel currency(String currency) {
        this.currency = currency;
        return this;
    }
}
