package ai;

import app.recharge.RechargeType;

import ci.RechargeSettingItem;
import ci.ThresholdSettingValue;
import ci.TopupSettingConfig;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupRecurringModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import localization.Localizer;

/**
 * Builds the recharge settings cards from the loaded top-up configuration (each card switched on
 * and its values selected as the configuration holds them) and answers what the screens ask about
 * them: the selected values, whether a selection can be sent, the limit and the configuration to send.
 */
public final class RechargeRules {
    public final Localizer localizer;
    public PrepaidTopupConfigurationModel topupConfig;
    public boolean isInAppAuth;
    public boolean isSimpleMode = true;
    public TopupSettingConfig thresholdConfig;

    private final Map<RechargeType, TopupSettingConfig> configs = new EnumMap<>(RechargeType.class);
    private PrepaidTopupConfigurationModel builtFrom;

    public RechargeRules(Localizer localizer) {
        this.localizer = localizer;
    }

    /**
     * The card of type built from the configuration, or null when there is no configuration or it
     * offers no amount for this card.
     */
    public TopupSettingConfig getConfig(RechargeType type) {
        if (topupConfig == null) {
            return null;
        }
        if (builtFrom != topupConfig) {
            configs.clear();
            thresholdConfig = null;
            builtFrom = topupConfig;
        }
        TopupSettingConfig config = configs.get(type);
        if (config == null && !configs.containsKey(type)) {
            config = build(type);
            configs.put(type, config);
            if (type == RechargeType.THRESHOLD) {
                thresholdConfig = config;
            }
        }
        return config;
    }

    private TopupSettingConfig build(RechargeType type) {
        List<BigDecimal> amounts = allowedAmounts();
        if (amounts.isEmpty()) {
            return null;
        }
        BigDecimal first = amounts.get(0);
        PrepaidTopupRecurringModel sms = topupConfig.getSms();
        PrepaidTopupRecurringModel threshold = topupConfig.getThreshold();
        PrepaidTopupRecurringModel monthly = topupConfig.getMonthly();
        List<RechargeSettingItem> simple = new ArrayList<>();
        List<RechargeSettingItem> advanced = new ArrayList<>();
        switch (type) {
            case SMS: {
                simple.add(new ThresholdSettingValue(RechargeType.SMS, R.layout.layout_recharge_settings_radio_row,
                        text("screen_directdebit_autorecharge_sms_amount", "Amount"), amounts, amountOf(sms, false, first)));
                advanced.addAll(simple);
                return new TopupSettingConfig(type, text("screen_directdebit_autorecharge_sms_title", "Top-up by SMS"), simple, advanced, sms != null && sms.isActive());
            }
            case THRESHOLD: {
                simple.add(new RechargeSettingItem(RechargeType.THRESHOLD, R.layout.layout_recharge_settings_type_selection_row,
                        text("screen_directdebit_autorecharge_threshold_mode", "Settings")));
                simple.add(new ThresholdSettingValue(RechargeType.THRESHOLD_VALUE, R.layout.layout_recharge_settings_slider_row,
                        text("screen_directdebit_autorecharge_threshold_value", "When the balance falls below"), amounts, amountOf(threshold, true, first)));
                simple.add(new ThresholdSettingValue(RechargeType.THRESHOLD_AMOUNTS, R.layout.layout_recharge_settings_slider_row,
                        text("screen_directdebit_autorecharge_threshold_amount", "Top up by"), amounts, amountOf(threshold, false, first)));
                advanced.addAll(simple);
                List<BigDecimal> days = new ArrayList<>();
                for (int day = 1; day <= 28; day++) {
                    days.add(BigDecimal.valueOf(day));
                }
                advanced.add(new ThresholdSettingValue(RechargeType.THRESHOLD_DATE_OF_MONTH, R.layout.layout_recharge_settings_radio_row,
                        text("screen_directdebit_autorecharge_date_of_month", "Day of the month"), days,
                        monthly != null && monthly.getRechargeDay() != null ? BigDecimal.valueOf(monthly.getRechargeDay()) : days.get(0)));
                advanced.add(new ThresholdSettingValue(RechargeType.THRESHOLD_AMOUNTS_FOR_DATE, R.layout.layout_recharge_settings_slider_row,
                        text("screen_directdebit_autorecharge_amount_for_date", "Top up on that day by"), amounts, amountOf(monthly, false, first)));
                boolean monthlyActive = monthly != null && monthly.isActive();
                TopupSettingConfig config = new TopupSettingConfig(type, text("screen_directdebit_autorecharge_threshold_title", "Automatic top-up"), simple, advanced,
                        monthlyActive || threshold != null && threshold.isActive());
                isSimpleMode = !monthlyActive;
                config.mode = isSimpleMode ? 0 : 1;
                return config;
            }
            case MAX_LIMIT: {
                simple.add(new ThresholdSettingValue(RechargeType.MAX_LIMIT, R.layout.layout_recharge_settings_slider_row,
                        text("screen_directdebit_autorecharge_maxlimit_amount", "Monthly limit"), amounts,
                        topupConfig.getMonthlyLimit() != null ? topupConfig.getMonthlyLimit().getAmount() : amounts.get(amounts.size() - 1)));
                advanced.addAll(simple);
                return new TopupSettingConfig(type, text("screen_directdebit_autorecharge_maxlimit_title", "Monthly limit"), simple, advanced, topupConfig.getMonthlyLimit() != null);
            }
            default:
                return null;
        }
    }

    /** The threshold (or the amount) of the recurring top-up as loaded, or fallback when it has none. */
    private static BigDecimal amountOf(PrepaidTopupRecurringModel recurring, boolean threshold, BigDecimal fallback) {
        MoneyModel money = recurring == null ? null : threshold ? recurring.getThreshold() : recurring.getAmount();
        return money != null && money.getAmount() != null ? money.getAmount() : fallback;
    }

    /**
     * The configuration to send: the one loaded, with the cards in selected switched on with their
     * selected values and those in deselected switched off (the threshold card's advanced rows are
     * the monthly top-up; no monthly limit when its card is off).
     */
    public PrepaidTopupConfigurationModel toConfiguration(List selected, List deselected) {
        PrepaidTopupConfigurationModel configuration = new PrepaidTopupConfigurationModel();
        configuration.setSms(topupConfig.getSms());
        configuration.setThreshold(topupConfig.getThreshold());
        configuration.setMonthly(topupConfig.getMonthly());
        configuration.setMonthlyLimit(topupConfig.getMonthlyLimit());
        if (selected.contains(RechargeType.SMS) || deselected.contains(RechargeType.SMS)) {
            configuration.setSms(recurring(selected.contains(RechargeType.SMS), getSmsRecharge(), null, null));
        }
        if (selected.contains(RechargeType.THRESHOLD) || deselected.contains(RechargeType.THRESHOLD)) {
            boolean on = selected.contains(RechargeType.THRESHOLD);
            MoneyModel day = getSelectedMoney(RechargeType.THRESHOLD_DATE_OF_MONTH);
            configuration.setThreshold(recurring(on, getAmount(RechargeType.THRESHOLD_AMOUNTS), getThresholdValue(), null));
            configuration.setMonthly(recurring(on && day != null, getAmount(RechargeType.THRESHOLD_AMOUNTS_FOR_DATE), null,
                    day != null ? day.getAmount().intValue() : null));
        }
        if (selected.contains(RechargeType.MAX_LIMIT) || deselected.contains(RechargeType.MAX_LIMIT)) {
            configuration.setMonthlyLimit(selected.contains(RechargeType.MAX_LIMIT) ? getSelectedMoney(RechargeType.MAX_LIMIT) : null);
        }
        return configuration;
    }

    private static PrepaidTopupRecurringModel recurring(boolean active, MoneyModel amount, MoneyModel threshold, Integer rechargeDay) {
        PrepaidTopupRecurringModel recurring = new PrepaidTopupRecurringModel();
        recurring.setActive(active);
        recurring.setAmount(amount);
        recurring.setThreshold(threshold);
        recurring.setRechargeDay(rechargeDay);
        return recurring;
    }

    private String text(String key, String defaultValue) {
        return localizer.getString(Collections.<String, String>emptyMap(), key, defaultValue);
    }

    /** The amounts the configuration allows, in ascending order. */
    private List<BigDecimal> allowedAmounts() {
        List<BigDecimal> amounts = new ArrayList<>();
        if (topupConfig.getOnDemand() != null && topupConfig.getOnDemand().getAmountsAllowed() != null) {
            for (MoneyModel money : topupConfig.getOnDemand().getAmountsAllowed()) {
                if (money != null && money.getAmount() != null) {
                    amounts.add(money.getAmount());
                }
            }
        }
        Collections.sort(amounts);
        return amounts;
    }

    private String currency() {
        if (topupConfig != null && topupConfig.getOnDemand() != null && topupConfig.getOnDemand().getAmountsAllowed() != null) {
            for (MoneyModel money : topupConfig.getOnDemand().getAmountsAllowed()) {
                if (money != null && money.getCurrency() != null) {
                    return money.getCurrency();
                }
            }
        }
        return null;
    }

    /** The selected threshold below which the balance is topped up. */
    public MoneyModel getThresholdValue() {
        return getSelectedMoney(RechargeType.THRESHOLD_VALUE);
    }

    /** The selected value of the row of type as money, or null when there is none. */
    public MoneyModel getSelectedMoney(RechargeType type) {
        for (TopupSettingConfig config : configs.values()) {
            if (config == null) {
                continue;
            }
            RechargeSettingItem item = config.getSetting(type);
            if (item instanceof ThresholdSettingValue && ((ThresholdSettingValue) item).selected != null) {
                return new MoneyModel().amount(((ThresholdSettingValue) item).selected).currency(currency());
            }
        }
        return null;
    }

    /** True when both values are known and the first is at least the second. */
    public boolean isCompatible(BigDecimal first, BigDecimal second) {
        return first != null && second != null && first.compareTo(second) >= 0;
    }

    /**
     * A selection can be sent when the configuration is loaded and every card in it has a
     * configuration.
     */
    public boolean isSelectionValid(Map selections) {
        if (topupConfig == null || selections == null || selections.isEmpty()) {
            return false;
        }
        for (Object type : selections.keySet()) {
            if (getConfig((RechargeType) type) == null) {
                return false;
            }
        }
        return true;
    }

    /** Adds the types switched on in selections to selected. */
    public void collectSelected(List selected, Map selections) {
        for (Object entry : selections.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (Boolean.TRUE.equals(e.getValue())) {
                selected.add(e.getKey());
            }
        }
    }

    /** Adds the types switched off in selections to deselected. */
    public void collectDeselected(List deselected, Map selections) {
        for (Object entry : selections.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (!Boolean.TRUE.equals(e.getValue())) {
                deselected.add(e.getKey());
            }
        }
    }

    /** The selected monthly limit, or null. */
    public BigDecimal getLimit() {
        MoneyModel money = getSelectedMoney(RechargeType.MAX_LIMIT);
        return money != null ? money.getAmount() : null;
    }

    /** The limit as the tracking value: its plain number, "0" when there is none. */
    public static String formatLimit(BigDecimal limit) {
        return limit != null ? limit.toPlainString() : "0";
    }

    /** The limit loaded before (money or a number) as the tracking value of type. */
    public String formatOldLimit(RechargeType type, Object oldLimit) {
        if (oldLimit instanceof MoneyModel) {
            return formatLimit(((MoneyModel) oldLimit).getAmount());
        }
        if (oldLimit instanceof BigDecimal) {
            return formatLimit((BigDecimal) oldLimit);
        }
        return formatLimit(null);
    }

    /** The selected SMS top-up amount, or null. */
    public MoneyModel getSmsRecharge() {
        return getSelectedMoney(RechargeType.SMS);
    }

    /** The selected threshold below which the balance is topped up, or null. */
    public MoneyModel getAutoRechargeThreshold() {
        return getThresholdValue();
    }

    /** The selected amount of the row of type, or null. */
    public MoneyModel getAmount(RechargeType type) {
        return getSelectedMoney(type);
    }

    /** The selected day of the month of the monthly top-up as the tracking value, "0" when none. */
    public String getMonthlyRechargeDate() {
        MoneyModel day = getSelectedMoney(RechargeType.THRESHOLD_DATE_OF_MONTH);
        return formatLimit(day != null ? day.getAmount() : null);
    }

    /** The money as the tracking value: its plain number, "0" when there is none. */
    public static String toTrackingValue(MoneyModel money) {
        return formatLimit(money != null ? money.getAmount() : null);
    }

    /**
     * The value of type in the top-up loaded before, as the tracking value: the threshold for
     * THRESHOLD_VALUE, the amount otherwise; "0" when that top-up is missing or inactive.
     */
    public String getOldValue(RechargeType type, PrepaidTopupRecurringModel old) {
        if (old == null || !old.isActive()) {
            return formatLimit(null);
        }
        return formatOldLimit(type, type == RechargeType.THRESHOLD_VALUE ? old.getThreshold() : old.getAmount());
    }
}
