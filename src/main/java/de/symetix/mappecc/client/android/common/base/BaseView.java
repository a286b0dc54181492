package de.symetix.mappecc.client.android.common.base;

import java.util.Map;

import tracking.TrackingEvent2;

/**
 * T is the type of the data handed to showData.
 */
public interface BaseView<T> {
  void showData(T data);

  void refresh();

  void hideLoading();

  void showError();

  void onPauseView();

  void onResumeView();

  void clearState();

  TrackingEvent2 getTracker();

  Map getParams();

  // The activities call these (B2PActivity); each is the presenter call of the same meaning above.

  /** The screen was created: the presenter builds it (onPauseView, then showError) and starts (hideLoading). */
  default void initialize() {
    onPauseView();
    showError();
    hideLoading();
  }

  default Map getTrackingParameters() {
    return getParams();
  }

  default void onResume() {
    onResumeView();
  }

  default void onPause() {
    clearState();
  }

  default void onDestroy() {
    refresh();
  }
}
