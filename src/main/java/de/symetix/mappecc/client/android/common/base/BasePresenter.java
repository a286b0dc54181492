package de.symetix.mappecc.client.android.common.base;

import java.util.Map;

import tracking.TrackingEvent2;

/**
 * Presenter contract of a screen: the BaseView presenter calls under the names the screens'
 * presenters implement them by. Each screen's presenter implements one name of each pair (for
 * example showData, setView or attachView to take its view); the other names forward to it, so a
 * caller may use any of them. A presenter must implement at least one name of each group.
 */
public interface BasePresenter<V> extends BaseView<V>, B2PPresenter {

    /** Takes the view; same as showData. */
    @Override
    @SuppressWarnings("unchecked")
    default void showData(V view) {
        setView(view);
    }

    default void setView(Object view) {
        attachView(view);
    }

    @SuppressWarnings("unchecked")
    default void attachView(Object view) {
        showData((V) view);
    }

    /** The screen starts (each time it shows): same as start and onStart. */
    @Override
    default void hideLoading() {
        start();
    }

    default void start() {
        onStart();
    }

    default void onStart() {
        hideLoading();
    }

    /** The view is created, after onPauseView: its setup; same as onViewReady and onStop. */
    @Override
    default void showError() {
        onViewReady();
    }

    default void onViewReady() {
        onStop();
    }

    default void onStop() {
        showError();
    }

    /** The screen ends: same as onDestroy. */
    @Override
    default void refresh() {
        onDestroy();
    }

    /** The view is created: the screen is built; same as updateView. */
    @Override
    default void onPauseView() {
        updateView();
    }

    @Override
    default void updateView() {
        onPauseView();
    }

    @Override
    default void onResumeView() {
        onResume();
    }

    default void onResume() {
        onResumeView();
    }

    /** The screen pauses: same as onPause. */
    @Override
    default void clearState() {
        onPause();
    }

    @Override
    default void onPause() {
        clearState();
    }

    @Override
    default void onDestroy() {
        refresh();
    }

    @Override
    default TrackingEvent2 getTracker() {
        return getTrackingScreen();
    }

    default TrackingEvent2 getTrackingScreen() {
        return getTracker();
    }

    @Override
    default Map getParams() {
        return getAnalyticsParams();
    }

    default Map getAnalyticsParams() {
        return getParams();
    }

    // ---- the bottom sheet names (B2PPresenter) ----

    /** The sheet is gone: same as refresh. */
    @Override
    default void detachView() {
        refresh();
    }

    /** The sheet was created: the presenter starts (hideLoading). */
    @Override
    default void startListening() {
        hideLoading();
    }

    /** The sheet's content is being built: same as showError (onViewReady). */
    @Override
    default void stopListening() {
        showError();
    }

    @Override
    default void pause() {
        clearState();
    }

    /** Screen logging of a sheet presenter; none unless a presenter implements it. */
    @Override
    default void logAnalyticState() {
    }
}
