package v4;

import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;

import eplus.CurrencyFormatter;

/**
 * A small holder of one value for display, told apart by its kind: 13 an address (getText gives
 * it as two lines), 14 a customer, 16 an amount of money (getFormattedAmount), 17 the current
 * credit view (view).
 */
public final class CreditViewModel {

    public static final int KIND_ADDRESS = 13;
    public static final int KIND_CUSTOMER = 14;
    public static final int KIND_MONEY = 16;
    public static final int KIND_CREDIT_VIEW = 17;

    public final int kind;
    public final Object value;
    /** The held value, for kind 17 the current credit view. */
    public final Object view;

    public CreditViewModel(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.view = value;
    }

    /** The money with two decimals and its currency sign; "" when it is not money or incomplete. */
    public String getFormattedAmount() {
        if (!(value instanceof MoneyModel)) {
            return "";
        }
        return CurrencyFormatter.getInstance().formatMoney((MoneyModel) value);
    }

    /** The address as "street number" and "zip city" on two lines; "" when it is not an address. */
    public String getText() {
        if (!(value instanceof AddressModel)) {
            return "";
        }
        AddressModel address = (AddressModel) value;
        return join(address.getStreet(), address.getHouseNumber()) + "\n" + join(address.getZip(), address.getCity());
    }

    public String toDisplayString() {
        return getText();
    }

    private static String join(String first, String second) {
        String a = first == null ? "" : first.trim();
        String b = second == null ? "" : second.trim();
        return a.isEmpty() ? b : b.isEmpty() ? a : a + " " + b;
    }
}
