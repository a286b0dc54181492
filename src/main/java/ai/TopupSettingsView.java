package ai;

import app.recharge.RechargeType;
import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView;

/**
 * Screen showing the top-up settings cards (DirectDebitMethodFragment): one RechargeSettingsView per recharge type.
 */
public interface TopupSettingsView {
    RechargeSettingsView getSettingsView(RechargeType type);

    /** Clears the highlight of the card of type. */
    void resetBackground(RechargeType type);
}
