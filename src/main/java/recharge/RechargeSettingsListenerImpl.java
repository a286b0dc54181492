package recharge;

import app.recharge.RechargeSettingsListener;
import app.recharge.RechargeType;
import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView;

/**
 * The expand listener of one recharge settings card. type says which setting the card is (0 SMS,
 * 1 monthly limit, any other value threshold); settingsHolder is told which setting was selected.
 */
public final class RechargeSettingsListenerImpl implements RechargeSettingsListener {

    public final int type;
    public final SettingsHolder settingsHolder;

    public RechargeSettingsListenerImpl(int type, SettingsHolder settingsHolder) {
        this.type = type;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public void onExpandChanged(RechargeSettingsView view, boolean expanded) {
        // The card's click handler (ClickRouter kind 8) toggles the card and reports the selection.
    }

    /** Told when the user selects a setting, with the setting's id and type. */
    public interface SelectionTracker {
        void onSettingSelected(String settingId, RechargeType type);
    }

    /** Holds the tracker of the selected settings. */
    public static final class SettingsHolder {
        public final SelectionTracker selectionTracker;

        public SettingsHolder(SelectionTracker selectionTracker) {
            this.selectionTracker = selectionTracker;
        }
    }
}
