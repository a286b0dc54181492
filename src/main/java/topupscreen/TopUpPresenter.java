package topupscreen;

import java.util.Collections;
import java.util.Map;

import app.topup.view.TopUpView;

import de.symetix.mappecc.client.android.common.base.BaseView;

import localization.Localizer;

import repository.TopUpConfigRepository;

import tracking.TrackingEvent2;

/**
 * Presenter of the top-up screen (TopUpActivity). The activity reads its fields directly: it sets
 * destinationAfterRecharging from its intent and runs the top-up configuration load on repository
 * (a usecase.AccountRepository), reporting to view.
 */
public final class TopUpPresenter implements BaseView {
    public final TopUpView view;
    public final TopUpConfigRepository repository;
    public final Localizer localizer;
    /** Where the app goes once the recharge is done; null when the intent names none. */
    public String destinationAfterRecharging;

    public TopUpPresenter(TopUpView view, TopUpConfigRepository repository, Localizer localizer) {
        this.view = view;
        this.repository = repository;
        this.localizer = localizer;
    }

    @Override
    public void showData(Object data) {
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
    public void onPauseView() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void clearState() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }
}
