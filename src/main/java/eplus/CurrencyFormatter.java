/*
 * Formats money amounts as localized number text followed by a localized currency label. A single
 * instance is created on the first getInstance call and gets its Localizer injected. formatAmount
 * and formatMoney return an empty string for null input and otherwise delegate to formatCurrency,
 * formatMoney always with two fraction digits.
 */
package eplus;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;

import java.math.BigDecimal;
import java.text.NumberFormat;

import javax.inject.Inject;

import app.topup.overview.TopUpFormUtils;

public final class CurrencyFormatter {
    public static CurrencyFormatter instance;
    @Inject public Localizer client;

    /**
     * Injection fills client; formatCurrency casts it to MoeLocalizer, so the injected Localizer
     * must be one.
     */
    private CurrencyFormatter() {
        B2PApplication.injector.inject(this);
    }

    public static CurrencyFormatter getInstance() {
        if (instance == null) {
            instance = new CurrencyFormatter();
        }
        return instance;
    }

    public final String formatAmount(int maxFractionDigits, String currencyKey, BigDecimal amount) {
        return (amount != null && currencyKey != null) ? formatCurrency(maxFractionDigits, currencyKey, amount) : "";
    }

    public final String formatMoney(final MoneyModel data) {
        String result = "";
        if (data != null && data.getAmount() != null && data.getCurrency() != null) {
            BigDecimal amount = data.getAmount();
            result = this.formatCurrency(2, data.getCurrency(), amount);
        }
        return result;
    }

    public final String formatCurrency(int maxFractionDigits, String currencyKey, BigDecimal amount) {
        // localized currency symbol, falling back to the key itself; spaces become non-breaking
        String currency = ((MoeLocalizer) this.client).getString(null, TopUpFormUtils.concatPair("properties_currency_", currencyKey), " " + currencyKey.trim()).replace(" ", "\u00A0");
        // Equal minimum and maximum fix the decimals: with 2, amount 1234.5 becomes "1,234.50"
        // under an English default locale, with grouping and HALF_EVEN rounding.
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(maxFractionDigits);
        format.setMinimumFractionDigits(maxFractionDigits);
        return format.format((Number) amount) + currency;
    }
}
