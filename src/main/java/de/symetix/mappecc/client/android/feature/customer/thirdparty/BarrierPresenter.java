/*
 * Drives the barring screen: it loads the third-party service settings, keeps them in settings,
 * rebuilds the list and saves changes. Loading starts on every resume and hands its result to a
 * mode-1 BarrierSettingsCallback, which stores the result here and shows the list. Saving sends
 * the current settings to the API client with a mode-0 callback. The view is cast to
 * BarrierActivity and the use case provider to UseCaseProviderImpl, so only those implementations
 * work; most BaseView hooks are empty and tracking is set to DO_NOT_TRACK.
 */
package de.symetix.mappecc.client.android.feature.customer.thirdparty;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceSettingsModel;

import java.util.Collections;
import java.util.Map;

import usecase.UseCaseProvider;
import usecase.UseCaseProviderImpl;
import usecase.CloseAccountUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.box7error.DialogAction;
import app.box7error.ConsentsCallback;

import localization.Localizer;
import dispatchers.DispatcherProvider;
import tracking.TrackingEvent2;

import barring.BarrierView;

public final class BarrierPresenter implements BaseView {

    public final BarrierView view;
    public final BaseView2 baseView2;
    public final Localizer stringResolver;
    public final UseCaseProvider useCaseProvider;
    /**
     * Live model edited by the switches. It stays null until the first load succeeds, and a failed
     * save replaces it with the cached copy.
     */
    public ThirdPartyServiceSettingsModel settings;

    public BarrierPresenter(BarrierView barrierView, BaseView2 baseView2, Localizer localizer, UseCaseProvider useCaseProvider) {
        this.view = barrierView;
        this.baseView2 = baseView2;
        this.stringResolver = localizer;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final void onResumeView() {
        // Once the load succeeds, any unsaved switch changes are replaced by the loaded settings.
        this.loadSettings();
    }

    @Override
    public final void clearState() {

    }

    public final void loadSettings() {
        BaseView2 barrierView = this.baseView2;
        barrierView.showProgress();
        // CLOSE_USECASE is passed on to the base result handler for load errors; the mode-0
        // callbacks are built without it.
        BarrierSettingsCallback barrierSettingsCallback = new BarrierSettingsCallback(this, barrierView, DialogAction.CLOSE_USECASE);
        UseCaseProviderImpl useCaseProviderImpl = (UseCaseProviderImpl) this.useCaseProvider;
        // getClass() here only forces a NullPointerException when the provider is null.
        useCaseProviderImpl.getClass();
        Localizer localizer = useCaseProviderImpl.localizer;
        DispatcherProvider dispatcherProviderImpl = useCaseProviderImpl.dispatcherProvider;
        // The use case receives the callback and the provider's localizer and dispatchers; the
        // presenter keeps no reference to it.
        new CloseAccountUseCase(barrierSettingsCallback, useCaseProviderImpl, localizer, dispatcherProviderImpl, 5);
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }


    @Override
    public final void hideLoading() {

    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void showData(Object dataObj) {

    }

    @Override
    public final void showError() {
    }

    public final void showList() {
        ThirdPartyServiceSettingsModel settings = this.settings;
        // The cast assumes the view is a BarrierActivity. settings must be non-null, because the
        // adapter reads its service types at once.
        BarrierActivity barrierActivity = (BarrierActivity) this.view;

        Localizer localizer = this.stringResolver;
        barrierActivity.getClass();
        // A new adapter on each call rebinds every row, which is how bulk toggles and restores
        // become visible.
        BarrierAdapter adapter = new BarrierAdapter( settings, localizer, barrierActivity);
        barrierActivity.barrierRecyclerView.setAdapter(adapter);
    }

    public final void saveSettings() {
        // Nothing happens before settings have been loaded.
        if (this.settings != null) {
            BaseView2 barrierView = this.baseView2;
            barrierView.showProgress();
            ThirdPartyServiceSettingsModel thirdPartyServiceSettingsModel = this.settings;
            BarrierSettingsCallback barrierSettingsCallback = new BarrierSettingsCallback(this, barrierView);
            UseCaseProviderImpl useCaseProviderImpl = (UseCaseProviderImpl)this.useCaseProvider;
            useCaseProviderImpl.getClass();
            Intrinsics.checkNotNullParameter(thirdPartyServiceSettingsModel, "thirdPartyServiceSettingsModel");
            // The current live settings are sent with a PUT, and the response reaches the mode-0
            // callback through ConsentsCallback.
            useCaseProviderImpl.apiClient.updateThirdPartyServiceSettingsForSubscriptionWithBrandUsingPUT("2", "ayyildiz", thirdPartyServiceSettingsModel, useCaseProviderImpl.subscriptionData.getSubscription_ID_Placeholder(), "b2p-apps").enqueue(new ConsentsCallback(barrierSettingsCallback));
        }
    }
}
