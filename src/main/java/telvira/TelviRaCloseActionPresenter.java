/*
 * Each time its screen resumes, this presenter shows progress on the TelviRa view and has the
 * subscription repository execute a MultiActionUseCase with DialogAction.CLOSE_USECASE. The view
 * and the repository come from the constructor and are used through casts to BaseDialogActivity
 * and UseCaseExecutor, so the objects passed in must be of those types. The other BaseView hooks
 * do nothing, no tracking event is sent and the parameter map is always empty.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;

import localization.Localizer;
import app.usecases.MultiActionUseCase;
import repository.SubscriptionModelRepository;
import usecase.UseCaseExecutor;
import tracking.TrackingEvent2;
import kotlin.jvm.internal.Intrinsics;
import app.box7error.DialogAction;

import java.util.Collections;
import java.util.Map;

public final class TelviRaCloseActionPresenter implements BaseView {
    public final Localizer localizer;
    public final SubscriptionModelRepository subscriptionModelRepository;
    /**
     * Besides receiving progress, this view is handed to every MultiActionUseCase together with
     * this presenter.
     */
    public final TelviRaView telviRaView;

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void clearState() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void hideLoading() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void onPauseView() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void refresh() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void showData(Object view) {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void showError() {
    }

    /**
     * Each resume shows progress and executes a new MultiActionUseCase, so returning to the screen
     * repeats the request. telviRaView must be a BaseDialogActivity and the repository a
     * UseCaseExecutor.
     */
    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void onResumeView() {
        ((BaseDialogActivity) this.telviRaView).showProgress();
        ((UseCaseExecutor) this.subscriptionModelRepository).execute(new MultiActionUseCase(this, this.telviRaView, DialogAction.CLOSE_USECASE));
    }

    /**
     * All three arguments are null-checked, so a missing dependency fails at construction rather
     * than on the first resume.
     */
    public TelviRaCloseActionPresenter(TelviRaView telviRaView, SubscriptionModelRepository subscriptionModelRepository, Localizer localizer) {
        Intrinsics.checkNotNullParameter(telviRaView, "telviRaView");
        Intrinsics.checkNotNullParameter(subscriptionModelRepository, "subscriptionModelRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.telviRaView = telviRaView;
        this.subscriptionModelRepository = subscriptionModelRepository;
        this.localizer = localizer;
    }
}
