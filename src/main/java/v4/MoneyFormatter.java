package v4;

import de.symetix.mappecc.client.common.remote.models.FrontendMoneyModel;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * Formats a money amount with two decimals followed by its currency code, e.g. "4,99 EUR".
 * Callers swap the code for the localized currency label afterwards.
 */
public final class MoneyFormatter {
    /** Bit mask of the optional arguments left at their defaults (15: all of them). */
    public final int defaults;
    public final FrontendMoneyModel money;

    public MoneyFormatter(int defaults, FrontendMoneyModel money) {
        this.defaults = defaults;
        this.money = money;
    }

    public final String format() {
        if (money == null || money.getAmount() == null) {
            return "";
        }
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        BigDecimal amount = money.getAmount();
        String formatted = numberFormat.format(amount);
        String currency = money.getCurrency();
        return currency == null ? formatted : formatted + " " + currency;
    }
}
