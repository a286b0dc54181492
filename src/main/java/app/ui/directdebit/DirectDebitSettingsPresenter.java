package app.ui.directdebit;

import android.view.View;

import ai.RechargeDataStore;
import ai.RechargeRules;
import ai.RechargeSender;
import ai.TopupBasePresenter;
import app.box7error.DialogAction;
import app.common.ContactHotlineHelper;
import app.status.StatusIcon;
import app.topup.DirectDebitView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;

import io.Logger2;

import java.util.Collections;
import java.util.Map;

import localization.Localizer;

import repository.AccountUseCaseRegistry;
import repository.CustomerRepository;
import repository.SubscriptionModelRepository;

import tracking.TrackingEvent2;

import usecase.UseCaseExecutor;

/**
 * Presenter of the direct debit settings screen (DirectDebitSettingsFragment). Each time the screen
 * shows it loads the customer, then the subscription, then the top-up configuration
 * (CustomerDataCallback, then DirectDebitStatusCallback steps 0 and 1); the confirm button sends
 * the selected recharge settings through rechargeSender.
 */
public final class DirectDebitSettingsPresenter extends TopupBasePresenter implements BaseView {
    public final Localizer localizer;
    public final RechargeRules rechargeRules;
    public final RechargeDataStore rechargeDataStore;
    /** Shows the advice dialog (with the hotline when there is one). */
    public final ContactHotlineHelper dialogPresenter;
    public final RechargeSender rechargeSender;
    public final CustomerRepository customerRepository;
    public final SubscriptionModelRepository subscriptionUseCase;
    public final AccountUseCaseRegistry accountUseCase;

    public DirectDebitView view;
    /** Null until the customer is loaded, and when the customer answer was empty. */
    public CustomerDataModel customerData;
    /** Null until the top-up configuration is loaded. */
    public PrepaidTopupConfigurationModel topupConfiguration;

    public DirectDebitSettingsPresenter(Localizer localizer, RechargeRules rechargeRules, RechargeDataStore rechargeDataStore,
                                        ContactHotlineHelper contactHotlineHelper, RechargeSender rechargeSender,
                                        CustomerRepository customerRepository, SubscriptionModelRepository subscriptionModelRepository,
                                        AccountUseCaseRegistry accountUseCaseRegistry) {
        this.localizer = localizer;
        this.rechargeRules = rechargeRules;
        this.rechargeDataStore = rechargeDataStore;
        this.dialogPresenter = contactHotlineHelper;
        this.rechargeSender = rechargeSender;
        this.customerRepository = customerRepository;
        this.subscriptionUseCase = subscriptionModelRepository;
        this.accountUseCase = accountUseCaseRegistry;
    }

    /** Step one of the load: the customer (CustomerDataCallback continues with the rest). */
    public final void loadCustomerData() {
        Logger2.tree.debug("entered...", new Object[0]);
        ((BaseFragment) view).showProgress();
        customerRepository.loadCustomer(new CustomerDataCallback(this, view, DialogAction.CLOSE_USECASE));
    }

    /** The confirm button may be used when the selected settings fit the rules. */
    public final boolean isValid() {
        return rechargeRules.isSelectionValid(rechargeDataStore.getSelections());
    }

    /** Attaches the screen; the same object is the view and the base view. */
    @Override
    public void showData(Object data) {
        view = (DirectDebitView) data;
        this.baseView = view;
    }

    /**
     * Registers this presenter for the sender's answer and the store's screen, then loads the
     * screen's data anew.
     */
    @Override
    public void onResumeView() {
        rechargeSender.callback = this;
        rechargeSender.rules = rechargeRules;
        rechargeDataStore.settingsView = (DirectDebitSettingsFragment) view;
        loadCustomerData();
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void clearState() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.TOP_UP_CONFIG;
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void dismissDialogs() {
        ((BaseFragment) view).dismissDialogs();
    }

    @Override
    public void scheduleUpdate(boolean force) {
        ((DirectDebitSettingsFragment) view).scrollToTopDelayed(force);
    }

    /** The legal pill stays hidden unless the property is true (a missing property is false). */
    @Override
    public void showLegalPillIfEnabled() {
        if (((MoeLocalizer) localizer).getBoolean(R.string.properties_directDebit_isLegalPillEnable, false)) {
            ((DirectDebitSettingsFragment) view).legalPille.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLegalPill() {
        ((DirectDebitSettingsFragment) view).legalPille.setVisibility(View.GONE);
    }

    /**
     * The settings were sent: the configuration kept for the session is dropped (the screens load
     * the saved one), the progress ends and a success dialog closes the screen.
     */
    @Override
    public void showSuccessDialog() {
        Logger2.tree.debug("entered...", new Object[0]);
        ((UseCaseExecutor) accountUseCase).cache.setValue(null);
        final BaseFragment fragment = (BaseFragment) view;
        fragment.dismissDialogs();
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle(R.string.popup_success_directdebit_autorecharge_header);
        dialog.setPositiveButtonText(R.string.popup_generic_ok);
        dialog.setPositiveListener(() -> fragment.baseActivity.finish());
        dialog.statusIcon = StatusIcon.SUCCESS;
        fragment.showDialog(dialog);
    }
}
