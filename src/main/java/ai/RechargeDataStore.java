package ai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recharge.RechargeLimitType;
import app.recharge.RechargeType;
import app.topup.DirectDebitMethodFragment;
import app.ui.directdebit.DirectDebitSettingsFragment;

import ci.RechargeSettingItem;
import ci.TopupSettingConfig;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import localization.Localizer;

import recharge.RechargeSettingsListenerImpl;

/**
 * Holds the recharge settings cards shown on a screen: their configurations, the rows each shows
 * and whether each is switched on, and binds them to the screen's card views.
 */
public final class RechargeDataStore implements RechargeSettingHolder {
    /** The next id a card's click area takes (see RechargeSettingsView.bindData). */
    public static final AtomicInteger nextViewId = new AtomicInteger(1);
    /** 1 once a settings screen has started loading. */
    public static final AtomicInteger state = new AtomicInteger(0);

    public final Localizer localizer;
    public TopupSettingsView settingsView;
    public ThresholdChangeListener listener;

    private final Map<RechargeType, TopupSettingConfig> configs = new EnumMap<>(RechargeType.class);
    private final Map<RechargeType, List<RechargeSettingItem>> values = new EnumMap<>(RechargeType.class);
    private final Map<RechargeType, Boolean> enabled = new EnumMap<>(RechargeType.class);
    private final Map<RechargeType, Boolean> available = new EnumMap<>(RechargeType.class);
    /** True once the user picked another value in a row since the cards were loaded. */
    private boolean amountChanged;

    public RechargeDataStore(Localizer localizer) {
        this.localizer = localizer;
    }

    private RechargeSettingsView cardOf(RechargeType type) {
        return settingsView != null ? settingsView.getSettingsView(type) : null;
    }

    private static RechargeLimitType limitTypeOf(RechargeType type) {
        switch (type) {
            case SMS:
                return RechargeLimitType.VIA_SMS;
            case MAX_LIMIT:
                return RechargeLimitType.MAX_LIMIT;
            case THRESHOLD_DATE_OF_MONTH:
            case THRESHOLD_AMOUNTS_FOR_DATE:
                return RechargeLimitType.DATE;
            default:
                return RechargeLimitType.VIA_BANKACCOUNT;
        }
    }

    /** Stores the card of type and shows it, switched on when isEnabled. */
    public void bind(RechargeType type, boolean isEnabled, TopupSettingConfig config) {
        configs.put(type, config);
        List<RechargeSettingItem> rows = config.currentValues();
        values.put(type, rows);
        enabled.put(type, isEnabled);
        amountChanged = false;
        RechargeSettingsView card = cardOf(type);
        if (card != null) {
            card.bindData(limitTypeOf(type), isEnabled, config.title, rows, this);
            // The card's switch reports here; the screen's confirm button is usable once a switch differs from its start.
            card.setExpandCallback(new RechargeSettingsListenerImpl(type == RechargeType.SMS ? 0 : type == RechargeType.MAX_LIMIT ? 1 : 2,
                    new RechargeSettingsListenerImpl.SettingsHolder((settingId, switched) -> onSettingSelected())));
        }
    }

    /**
     * A card was switched or a value picked: the screen's confirm button (and the legal pill) is
     * usable while a value was picked or any card is switched otherwise than it was loaded.
     */
    private void onSettingSelected() {
        boolean changed = amountChanged;
        for (Map.Entry<RechargeType, Boolean> selection : getSelections().entrySet()) {
            changed |= !selection.getValue().equals(Boolean.TRUE.equals(enabled.get(selection.getKey())));
        }
        View confirm = settingsView instanceof DirectDebitSettingsFragment
                ? ((DirectDebitSettingsFragment) settingsView).confirmButton : ((DirectDebitMethodFragment) settingsView).confirmButton;
        confirm.setEnabled(changed);
        TopupBasePresenter presenter = (TopupBasePresenter) ((BaseFragment) settingsView).presenter;
        if (changed) {
            presenter.showLegalPillIfEnabled();
        } else {
            presenter.hideLegalPill();
        }
    }

    /**
     * A row's value was picked: it counts as a change, and the presenter fits the threshold card's
     * other row to it (a new threshold fits the amount, a new amount the threshold).
     */
    @Override
    public void onAmountChanged(RechargeType type, BigDecimal amount) {
        amountChanged = true;
        if (listener != null) {
            listener.onAmountChanged(type == RechargeType.THRESHOLD_VALUE ? RechargeType.THRESHOLD_AMOUNTS
                    : type == RechargeType.THRESHOLD_AMOUNTS ? RechargeType.THRESHOLD_VALUE : type, true, amount);
        }
        onSettingSelected();
    }

    /** Shows the card of type, or hides it when the configuration offers none. */
    public void setAvailable(RechargeType type, boolean isAvailable) {
        available.put(type, isAvailable);
        RechargeSettingsView card = cardOf(type);
        if (card != null) {
            card.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        }
    }

    /** The rows the card of type shows now. */
    public void setValues(RechargeType type, List rows) {
        values.put(type, rows);
    }

    /** Redraws the row at index of the card of type. */
    public void selectIndex(RechargeType type, int index) {
        RechargeSettingsView card = cardOf(type);
        if (card == null || index < 0) {
            return;
        }
        RecyclerView.Adapter adapter = card.expandRecycler.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    /** Each available card's type with whether it is switched on now. */
    public HashMap<RechargeType, Boolean> getSelections() {
        HashMap<RechargeType, Boolean> selections = new HashMap<>();
        for (Map.Entry<RechargeType, TopupSettingConfig> entry : configs.entrySet()) {
            RechargeType type = entry.getKey();
            if (Boolean.FALSE.equals(available.get(type))) {
                continue;
            }
            RechargeSettingsView card = cardOf(type);
            boolean on = card != null ? card.switchView.isChecked() : Boolean.TRUE.equals(enabled.get(type));
            selections.put(type, on);
        }
        return selections;
    }

    /** Whether the card of type shows its simple rows (as loaded, or as last selected). */
    @Override
    public boolean isSimpleMode(RechargeType type) {
        TopupSettingConfig config = configs.get(type);
        return config == null || config.mode != 1;
    }

    /**
     * A type selection row was used: the threshold card switches between its simple and advanced
     * rows, any other card just changes its mode.
     */
    @Override
    public void onModeSelected(RechargeType type, boolean simpleMode) {
        if (listener == null) {
            return;
        }
        TopupSettingConfig config = configs.get(type);
        if (config != null) {
            config.mode = simpleMode ? 0 : 1;
        }
        if (type == RechargeType.THRESHOLD) {
            listener.onThresholdModeChanged(type.name(), simpleMode);
        } else {
            listener.onTypeChanged(type);
        }
    }
}
