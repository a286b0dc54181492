/*
 * Holds the prepaid balance as a MoneyModel and its expiry as a Joda DateTime.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.joda.time.DateTime;

/** The prepaid balance and the date it expires. */
public final class BalanceModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("amount")
    private MoneyModel amount;
    /**
     * Gson has no built-in Joda support, so reading this field depends on a DateTime adapter
     * registered with the Gson instance. A missing key leaves the field null.
     */
    @SerializedName("amountExpiresAt")
    private DateTime amountExpiresAt;

    public MoneyModel getAmount() {
        return amount;
    }

    public void setAmount(MoneyModel amount) {
        this.amount = amount;
    }

    public DateTime getAmountExpiresAt() {
        return amountExpiresAt;
    }

    public void setAmountExpiresAt(DateTime amountExpiresAt) {
        this.amountExpiresAt = amountExpiresAt;
    }
}
