/*
 * Presenter for confirming a direct-debit top-up. showData must run first to store the screen's
 * view. onResumeView then shows progress and loads the customer through the injected use case.
 * performTopUp, once amount is set, posts the top-up and opens a performance interaction for it.
 * Both requests report back through a TopUpOverviewCallback tied to this presenter and the base
 * view, built with a different dialog action and index.
 */
package app.topup.overview;

import topupoverview.TopUpOverviewView;
import app.box7error.ConsentsCallback;
import app.box7error.DialogAction;
import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.loginprefs.LoginSelectionStore;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupByPaymentMethodModel;
import de.symetix.mappecc.client.android.feature.topup.overview.TopUpOverviewCallback;

import syvizo.SyviZoChecker;

import io.Logger3;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Map;

import localization.Localizer;

import repository.CustomerRepository;
import repository.TopupsRepository;
import repository.TopupsRepositoryImpl;
import usecase.UseCaseRunner;

import event.PerformanceEvent;

import tracking.TrackingEvent2;

import error2.TrackingHelper;

public final class TopUpDebitConfirmPresenter implements BaseView {
    public final UserSessionCache callbackFactory;
    public final CustomerRepository useCase;
    public final TopupsRepository restContext;
    public final TrackingHelper sessionStore;
    public final LoginSelectionStore dataProvider;
    public final PerformanceTimingManager2 performanceClient;
    public final SyviZoChecker analytics;
    public final Localizer localizer;
    public final BaseView2 baseView;
    public final ContactHotlineHelper navigator;
    public CustomerDataModel customerData;
    public TopUpOverviewView view;
    public CustomerModel customerModel;
    public MoneyModel amount;

    public TopUpDebitConfirmPresenter(TrackingHelper sessionStore, PerformanceTimingManager2 performanceClient, Localizer localizer, TopupsRepository restContext, BaseView2 baseView, LoginSelectionStore dataProvider, ContactHotlineHelper navigator, CustomerRepository useCase, SyviZoChecker analytics, UserSessionCache callbackFactory) {
        this.sessionStore = sessionStore;
        this.performanceClient = performanceClient;
        this.localizer = localizer;
        this.restContext = restContext;
        this.baseView = baseView;
        this.dataProvider = dataProvider;
        this.navigator = navigator;
        this.useCase = useCase;
        this.analytics = analytics;
        this.callbackFactory = callbackFactory;
    }

    /**
     * refresh, clearState, hideLoading, showError and onPauseView have empty bodies, so those
     * calls change nothing in this presenter.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void showData(Object object) {
        // The cast requires a TopUpOverviewView and throws ClassCastException otherwise;
        // TopUpNavigationAction later reads this field back as a TopUpOverviewFragment.
        this.view = (TopUpOverviewView) object;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        // Returns a fixed event, so every call reports the same value for this presenter.
        return TrackingEvent2.RECHARGE_DEBIT_CONFIRM;
    }

    @Override
    public final void onResumeView() {
        Object[] objectArray = new Object[0];
        Logger3.Logger2.log("entered...", objectArray);
        BaseView2 baseView2 = this.baseView;
        baseView2.showProgress();
        // Progress is shown before the use case runs. The callback gets CLOSE_USECASE and index 0,
        // and useCase must be a UseCaseRunner or the cast throws.
        TopUpOverviewCallback topUpOverviewCallback = new TopUpOverviewCallback(this, baseView2, DialogAction.CLOSE_USECASE, 0);
        ((UseCaseRunner) this.useCase).run(topUpOverviewCallback);
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final Map getParams() {
        // Collections.emptyMap() rejects writes, so callers get no parameters and cannot add any.
        return Collections.emptyMap();
    }

    /**
     * amount must be set beforehand: the model takes it as is and the formatting step reads its
     * numeric value, so a null amount fails before any request is sent.
     */
    public final void performTopUp() {
        Object[] objectArray = new Object[0];
        Logger3.Logger2.log("entered...", objectArray);
        BaseView2 baseView2 = this.baseView;
        baseView2.showMessageRes(R.string.clientLabel_executing_text);
        PrepaidTopupByPaymentMethodModel prepaidTopupByPaymentMethodModel = new PrepaidTopupByPaymentMethodModel();
        MoneyModel moneyModel = this.amount;
        prepaidTopupByPaymentMethodModel.setAmount(moneyModel);
        // "#.00" always prints two decimals but no forced integer digit, and its separator follows
        // the default locale. Replacing ',' with '.' normalises the attribute: 15 gives "15,00"
        // under a German locale and ends as "15.00", while 0.5 gives ".50".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String replace = decimalFormat.format(prepaidTopupByPaymentMethodModel.getAmount().getAmount()).replace(',', '.');
        PerformanceEventType performanceEventType = PerformanceEventType.TOP_UP_BY_DD;
        PerformanceEvent performanceEvent = new PerformanceEvent(performanceEventType);
        performanceEvent.putAttribute("topupByDDValue", replace);
        BasePerformanceTracker basePerformanceTracker = (BasePerformanceTracker) this.performanceClient;
        // The interaction is started before the request is enqueued, so it is open when the
        // network call begins; performanceClient must be a BasePerformanceTracker.
        basePerformanceTracker.startUserInteraction(performanceEvent);
        TopUpOverviewCallback topUpOverviewCallback = new TopUpOverviewCallback(this, baseView2, DialogAction.JUST_DIALOG, 1);
        TopupsRepositoryImpl topupsRepositoryImpl = (TopupsRepositoryImpl) this.restContext;
        String string = "2";
        // enqueue sends the POST asynchronously, and the subscription ID comes from the
        // repository's config. ConsentsCallback wraps a callback built with JUST_DIALOG and index
        // 1, unlike the load's CLOSE_USECASE and 0.
        topupsRepositoryImpl.api.topupPaymentMethodWithBrandUsingPOST(string, "ayyildiz", topupsRepositoryImpl.config.getSubscription_ID_Placeholder(), prepaidTopupByPaymentMethodModel, "b2p-apps").enqueue(new ConsentsCallback(topUpOverviewCallback));
    }
}
