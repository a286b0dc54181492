package app.recharge;

import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView;

/**
 * Part of the direct debit settings that reacts to the recharge settings: the card of a recharge
 * type, and the choice of another product. Both do nothing unless implemented.
 */
public interface TopupSettingsView {
    /** The card of the limit of type; null when there is none. */
    default RechargeSettingsView getLimitView(RechargeType type) {
        return null;
    }

    /** The user chose the recharge product of type. */
    default void onProductChanged(RechargeType type) {
    }
}
