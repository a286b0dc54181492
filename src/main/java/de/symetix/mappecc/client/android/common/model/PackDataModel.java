package de.symetix.mappecc.client.android.common.model;

import app.common.DateFormats;
import app.common.HtmlTextUtils;

import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.common.remote.models.FrontendMoneyModel;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;

import localization.Localizer;

import org.joda.time.DateTime;

/**
 * The texts of one pack for the booking, payment-choice and cancel screens. The texts come from
 * localizer keys built from the pack's escaped service item code (for example
 * "productName_ABC_twoliner"); the getters named ...Title/...Twoliner/...NavigationBar give the key
 * itself, the others the looked-up text.
 */
public final class PackDataModel extends PackBaseViewModel {

    /** The most numbered teaser/detail lines read for one pack. */
    private static final int MAX_LINES = 20;

    public PackDataModel(PackModel packModel, Localizer localizer) {
        super(localizer);
        setPackModel(packModel);
    }

    private MoeLocalizer moe() {
        return (MoeLocalizer) getLocalizer();
    }

    private String text(String key, String defaultValue) {
        return moe().getStringOrDefault(null, key, defaultValue);
    }

    public String getPackServiceItemCode() {
        return getPackModel() != null ? getPackModel().getServiceItemCode() : null;
    }

    public String getEscapedServiceItemCode() {
        return HtmlTextUtils.sanitizeName(getPackServiceItemCode());
    }

    public String getPackFrontName() {
        return getPackModel() != null ? getPackModel().getFrontendName() : null;
    }

    public PackModel.PaymentMethodEnum getPaymentMethod() {
        return getPackModel() != null ? getPackModel().getPaymentMethod() : null;
    }

    /** The pack's cycle count (-1 for endless); 0 when unknown. */
    public int getPackCycle() {
        PackModel pack = getPackModel();
        if (pack == null || pack.getCycleInfo() == null || pack.getCycleInfo().getCycleCount() == null) {
            return 0;
        }
        return pack.getCycleInfo().getCycleCount();
    }

    public FrontendMoneyModel getPackPrice() {
        return getPackModel() != null ? getPackModel().getPackPrice() : null;
    }

    /** The price with two decimals and the localized currency sign, e.g. "4,99 €"; "" without a price. */
    public String getFormattedPackPrice() {
        FrontendMoneyModel price = getPackPrice();
        if (price == null || price.getAmount() == null) {
            return "";
        }
        return formatMoney(price.getAmount(), price.getCurrency());
    }

    /** The price text the backend adds to the price (priceText), else the formatted price. */
    public String getPackAdditionalPriceValue() {
        FrontendMoneyModel price = getPackPrice();
        if (price != null && price.getPriceText() != null && !price.getPriceText().isEmpty()) {
            return price.getPriceText();
        }
        return getFormattedPackPrice();
    }

    private String formatMoney(BigDecimal amount, String currency) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        String sign = currency == null ? "" : text("properties_currency_" + currency, " " + currency.trim());
        return format.format(amount) + (sign == null ? "" : sign.replace(" ", "\u00A0"));
    }

    /** Key of the two-line pack name. */
    public String getPackNameTwoliner() {
        return "productName_" + getEscapedServiceItemCode() + "_twoliner";
    }

    /** Key of the pack name in the navigation bar. */
    public String getPackNameForNavigationBar() {
        return "productName_" + getEscapedServiceItemCode() + "_navigationbar";
    }

    /** Key of the title of the cancel screen. */
    public String getPackNameCancelTitle() {
        return "productName_" + getEscapedServiceItemCode() + "_cancel_title";
    }

    public String getPackDetailTitle() {
        return text("productName_" + getEscapedServiceItemCode(), getPackFrontName());
    }

    public String getPackNameForCancel() {
        return text("productName_" + getEscapedServiceItemCode() + "_cancel", getPackFrontName());
    }

    public String getPackNameCancelTeaserHeader() {
        return text("productCancelTeaser_" + getEscapedServiceItemCode() + "_header", "");
    }

    public String getPackNameCancelTeaser() {
        return text("productCancelTeaser_" + getEscapedServiceItemCode(), "");
    }

    /** The teaser lines: productTeaser_<code>_1, _2, ... up to the first missing one. */
    public ArrayList<String> getTeaserStringList() {
        return lines("productTeaser_" + getEscapedServiceItemCode() + "_");
    }

    public ArrayList<String> getDetailsHeaderStringList() {
        return lines("productDetails_" + getEscapedServiceItemCode() + "_header_");
    }

    public ArrayList<String> getDetailsStringList() {
        return lines("productDetails_" + getEscapedServiceItemCode() + "_text_");
    }

    private ArrayList<String> lines(String prefix) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= MAX_LINES; i++) {
            String line = text(prefix + i, "");
            if (line == null || line.isEmpty()) {
                break;
            }
            list.add(line);
        }
        return list;
    }

    /** The date the pack ends when cancelled now: its next possible deactivation date. */
    public String getPackDeactivationDateForCancel() {
        PackModel pack = getPackModel();
        return formatDate(pack != null ? pack.getNextPossibleDeactivationDate() : null);
    }

    /** The date a change of payment method takes effect: the pack's deactivation date, else the next possible one. */
    public String getPackDeactivationDateForChangePaymentMethod() {
        PackModel pack = getPackModel();
        if (pack == null) {
            return "";
        }
        DateTime date = pack.getDeactivationDate() != null ? pack.getDeactivationDate() : pack.getNextPossibleDeactivationDate();
        return formatDate(date);
    }

    private static String formatDate(DateTime date) {
        return date == null ? "" : DateFormats.formatShortGerman(date);
    }
}
