package app.recharge;

import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView;

/**
 * Told when a recharge settings card is expanded or collapsed.
 */
public interface RechargeSettingsListener {
    void onExpandChanged(RechargeSettingsView view, boolean expanded);
}
