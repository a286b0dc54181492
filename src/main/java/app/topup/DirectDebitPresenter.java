/*
 * Presents the recharge settings screen. It wires the shared recharge helpers to itself and its
 * fragment, starts a load chain, and keeps the threshold selections consistent while they are
 * edited. onPauseView does the wiring and runs SyviZoCheck, which either stops at a hotline dialog
 * or runs ThresholdLoadUseCase to fill topupConfig and bind the cards. Edits arrive through the
 * ThresholdChangeListener callbacks, which pick lists or values from settingsManager and push them
 * to settingsController and the cards. showData must run first, because the methods that touch the
 * screen cast view to DirectDebitMethodFragment or BaseFragment.
 */
package app.topup;

import app.common.ContactHotlineHelper;

import ai.ThresholdChangeListener;
import ai.RechargeRules;
import ai.RechargeDataStore;
import app.recharge.RechargeType;
import ai.RechargeSender;
import ai.TopupBasePresenter;
import ai.TopupSettingsView;

import android.view.View;

import localization.Localizer;

import ci.TopupSettingConfig;
import ci.ThresholdSettingValue;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import repository.CustomerRepository;
import repository.SubscriptionModelRepository;
import repository.AccountUseCaseRegistry;
import usecase.UseCaseExecutor;
import usecase.UseCaseRunner;

import io.Logger3;

import app.email.ClickDispatcher;

import app.status.StatusIcon;

import tracking.TrackingEvent2;

import app.box7error.DialogAction;

public final class DirectDebitPresenter extends TopupBasePresenter implements BaseView, ThresholdChangeListener {

    /**
     * Set by showData, not by the constructor, so it is null until then.
     */
    public DirectDebitView view;
    public final ContactHotlineHelper contactHotlineHelper;
    /**
     * SyviZoCheck and ThresholdLoadUseCase cast this to UseCaseExecutor to run
     * ThresholdLoadUseCase at step 0.
     */
    public final SubscriptionModelRepository navigator;
    public final Localizer localizer;
    /**
     * Cast to UseCaseRunner to run SyviZoCheck, both here and in SyviZoCheck.proceed.
     */
    public final CustomerRepository useCaseRunnerProvider;
    /**
     * Has two roles: cast to AccountUseCase for the configuration request in ThresholdLoadUseCase
     * step 1, and to UseCaseExecutor in showSuccessDialog to clear its cache.
     */
    public final AccountUseCaseRegistry serviceCaller;

    /**
     * The same object as view, seen as a TopupSettingsView; onPauseView hands it to
     * settingsController.
     */
    public TopupSettingsView settingsView;
    public final RechargeRules settingsManager;
    public final RechargeDataStore settingsController;
    public final RechargeSender callbackHolder;

    /**
     * Filled by ThresholdLoadUseCase, which also stores the same object on settingsManager.
     */
    public PrepaidTopupConfigurationModel topupConfig;

    public DirectDebitPresenter(ContactHotlineHelper contactHotlineHelper,
                                CustomerRepository useCaseRunnerProvider,
                                SubscriptionModelRepository navigator,
                                RechargeRules settingsManager,
                                RechargeDataStore settingsController,
                                AccountUseCaseRegistry serviceCaller,
                                Localizer localizer,
                                RechargeSender callbackHolder) {
        this.contactHotlineHelper = contactHotlineHelper;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.navigator = navigator;
        this.settingsManager = settingsManager;
        this.settingsController = settingsController;
        this.serviceCaller = serviceCaller;
        this.localizer = localizer;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void dismissDialogs() {
        ((BaseFragment) view).dismissDialogs();
        ((BaseFragment) view).showDialogAction(null);
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.TOP_UP_CONFIG;
    }

    @Override
    public void showData(Object data) {
        // The single object passed in must implement both DirectDebitView and TopupSettingsView.
        // The inherited baseView gets the same object.
        view = (DirectDebitView) data;
        settingsView = (TopupSettingsView) data;
        this.baseView = view;
    }

    /**
     * Delegates to the fragment, which delays forced updates by 200 ms.
     */
    @Override
    public void scheduleUpdate(boolean force) {
        ((DirectDebitMethodFragment) view).scheduleUpdate(force);
    }

    @Override
    public void showLegalPillIfEnabled() {
        // The property defaults to false, so the pill stays hidden when it is missing. This method
        // can only show the pill; hideLegalPill is the counterpart.
        if (((MoeLocalizer) localizer).getBoolean(R.string.properties_directDebit_isLegalPillEnable, false)) {
            ((DirectDebitMethodFragment) view).legalPillView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the pill takes no layout space.
     */
    @Override
    public void hideLegalPill() {
        ((DirectDebitMethodFragment) view).legalPillView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // NOP
    }

    @Override
    public void onResumeView() {
        // NOP
    }

    @Override
    public void onPauseView() {
        // state is static, so this value is shared by every user of RechargeDataStore, not only
        // this screen.
        RechargeDataStore.state.set(1);

        // Points callbackHolder and settingsController back at this presenter and its settings
        // view, replacing whatever they held before.
        callbackHolder.callback = this;
        callbackHolder.rules = settingsManager;
        settingsController.settingsView = settingsView;
        settingsController.listener = this;

        // After isInAppAuth is cleared, the content and the legal pill are hidden for the load.
        // ThresholdLoadUseCase shows rootView again once the configuration step finishes;
        // SyviZoCheck keeps it hidden when it shows the hotline dialog.
        settingsManager.isInAppAuth = false;

        ((DirectDebitMethodFragment) view).rootView.setVisibility(View.GONE);
        hideLegalPill();
        ((DirectDebitMethodFragment) view).scheduleUpdate(false);

        ((BaseFragment) view).showProgress();
        // Starts the chain: SyviZoCheck, then on success ThresholdLoadUseCase step 0, then step 1.
        SyviZoCheck useCase = new SyviZoCheck(this, view, DialogAction.CLOSE_USECASE);
        ((UseCaseRunner) useCaseRunnerProvider).runUseCase(useCase);
    }

    @Override
    public void clearState() {

    }

    @Override
    public void onAmountChanged(RechargeType type, boolean changed, BigDecimal amount) {
        // type names the selection this method may correct. Nothing changes unless changed is true
        // and amount fails isCompatible against the current selection.
        switch (type) {
            case THRESHOLD_VALUE: {
                MoneyModel currentMoney = settingsManager.getThresholdValue();
                BigDecimal currentValue = currentMoney != null ? currentMoney.getAmount() : null;
                BigDecimal setValue = null;

                // isCompatible keeps the same argument order in both cases: the
                // THRESHOLD_AMOUNTS-side value first and the THRESHOLD_VALUE-side value second.
                // Here amount is the first argument.
                if (changed && !settingsManager.isCompatible(amount, currentValue)) {
                    List<BigDecimal> tempValues = new ArrayList<>();
                    // Collects, in list order, each configured threshold value that accepts
                    // amount. For example, with values [5, 10, 20] where only 5 and 10 pass, the
                    // result is [5, 10] and setValue becomes 10.
                    for (BigDecimal av : (List<BigDecimal>) ((ThresholdSettingValue) settingsManager.thresholdConfig.getSetting(RechargeType.THRESHOLD_VALUE)).values) {
                        if (settingsManager.isCompatible(amount, av)) {
                            tempValues.add(av);
                        }
                    }
                    if (tempValues.size() > 0) {
                        // largest matching threshold
                        setValue = tempValues.get(tempValues.size() - 1);
                    }
                }
                if (setValue != null) {
                    // The old selection is read before it is overwritten so both can be logged; it
                    // must be non-null for toString.
                    BigDecimal oldValue = ((ThresholdSettingValue) settingsManager.thresholdConfig.getSetting(RechargeType.THRESHOLD_VALUE)).selected;

                    ((ThresholdSettingValue) settingsManager.thresholdConfig.getSetting(RechargeType.THRESHOLD_VALUE)).selected = setValue;
                    logDebug(RechargeType.THRESHOLD_VALUE + oldValue.toString());
                    logDebug(RechargeType.THRESHOLD_VALUE + setValue.toString());

                    // The same call that refreshType makes, so the THRESHOLD card shows the new
                    // selection.
                    settingsController.selectIndex(RechargeType.THRESHOLD, settingsManager.thresholdConfig.indexOf(RechargeType.THRESHOLD_VALUE));
                }
                break;
            }
            case THRESHOLD_AMOUNTS: {
                MoneyModel currentMoney = settingsManager.getSelectedMoney(RechargeType.THRESHOLD_AMOUNTS);
                BigDecimal currentValue = currentMoney != null ? currentMoney.getAmount() : null;
                BigDecimal setValue = null;

                if (changed && !settingsManager.isCompatible(currentValue, amount)) {
                    List<BigDecimal> tempValues = new ArrayList<>();
                    // For example, with amounts [10, 15, 25] where only 15 and 25 pass against
                    // amount, the result is [15, 25] and setValue becomes 15.
                    for (BigDecimal av : (List<BigDecimal>) ((ThresholdSettingValue) settingsManager.thresholdConfig.getSetting(RechargeType.THRESHOLD_AMOUNTS)).values) {
                        if (settingsManager.isCompatible(av, amount)) {
                            tempValues.add(av);
                        }
                    }
                    if (tempValues.size() > 0) {
                        // smallest matching amount
                        setValue = tempValues.get(0);
                    }
                }
                if (setValue != null) {
                    BigDecimal oldValue = ((ThresholdSettingValue) settingsManager.thresholdConfig.getSetting(RechargeType.THRESHOLD_AMOUNTS)).selected;

                    ((ThresholdSettingValue) settingsManager.thresholdConfig.getSetting(RechargeType.THRESHOLD_AMOUNTS)).selected = setValue;
                    logDebug(RechargeType.THRESHOLD_AMOUNTS + oldValue.toString());
                    logDebug(RechargeType.THRESHOLD_AMOUNTS + setValue.toString());

                    settingsController.selectIndex(RechargeType.THRESHOLD, settingsManager.thresholdConfig.indexOf(RechargeType.THRESHOLD_AMOUNTS));
                }
                break;
            }
            // No correction here. The switch has no default, so any other type is ignored as well.
            case THRESHOLD_AMOUNTS_FOR_DATE: {
                break;
            }
        }
    }

    @Override
    public void onTypeChanged(RechargeType type) {
        TopupSettingConfig config = settingsManager.getConfig(type);
        List settings;
        if (config.mode == 1) {
            settings = config.advancedValues;
        } else {
            settings = config.simpleValues;
        }

        // The list goes both to the store and to the card, so the stored values and the display
        // stay in step. getConfig must return non-null for type, and getSettingsView gives a card
        // only for SMS and THRESHOLD.
        settingsController.setValues(type, settings);
        settingsController.settingsView.getSettingsView(type).setNewData(settings);
    }

    @Override
    public void onThresholdModeChanged(String key, boolean isSimpleMode) {
        TopupSettingConfig config;
        RechargeType type = RechargeType.THRESHOLD;
        List valueset;

        config = settingsManager.getConfig(type);
        if (isSimpleMode) {
            valueset = config.simpleValues;
        } else {
            valueset = config.advancedValues;
        }
        // The mode is stored before any row is redrawn, so each refreshType call below runs with
        // the new mode set.
        settingsManager.isSimpleMode = isSimpleMode;
        settingsController.setValues(type, valueset);
        settingsController.settingsView.getSettingsView(type).setNewData(valueset);

        // Every threshold row is redrawn, including THRESHOLD_DATE_OF_MONTH, which onAmountChanged
        // never corrects.
        refreshType(RechargeType.THRESHOLD_VALUE);
        refreshType(RechargeType.THRESHOLD_AMOUNTS);
        refreshType(RechargeType.THRESHOLD_AMOUNTS_FOR_DATE);
        refreshType(RechargeType.THRESHOLD_DATE_OF_MONTH);
        logDebug(key);
    }

    /** Redraws the threshold card's row of type, where the current mode shows it. */
    private void refreshType(RechargeType type) {
        settingsController.selectIndex(RechargeType.THRESHOLD, settingsManager.thresholdConfig.indexOf(type));
    }

    @Override
    public Map<String, Object> getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void refresh() {
        // NOP
    }

    @Override
    public void hideLoading() {
        // NOP
    }

    /**
     * The screen is always opened from another one (settings or payment choice), so its toolbar
     * always offers the way back.
     */
    public boolean canGoBack() {
        return true;
    }

    /**
     * Open dialogs are dismissed first, so only the success dialog is shown. The configuration
     * kept for the session is dropped, so the screens load the saved one.
     */
    @Override
    public void showSuccessDialog() {
        Logger3.instance.log("entered...", new Object[0]);
        ((UseCaseExecutor) serviceCaller).cache.setValue(null);

        ((BaseFragment) view).dismissDialogs();

        // A fresh dialog on each call; its OK listener is a ClickDispatcher holding the view.
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle(R.string.popup_success_directdebit_autorecharge_header);
        dialog.setPositiveListener(new ClickDispatcher(11, view));
        dialog.setPositiveButtonText(R.string.popup_generic_ok);
        dialog.statusIcon = StatusIcon.SUCCESS;
        ((BaseFragment) view).showDialog(dialog);
    }

}
