/*
 * Pairs a recharge settings view with an enabled flag; the no-argument constructor leaves the view
 * null and the flag false.
 */
package app.recharge;

import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView;

public final class RechargeSettingsViewHolder {

    public TopupSettingsView view;
    public boolean enabled;

    public RechargeSettingsViewHolder() {
        this.enabled = false;
    }

    public RechargeSettingsViewHolder(RechargeSettingsView rechargeSettingsView, boolean z) {
        this.view = rechargeSettingsView;
        this.enabled = z;
    }
}
