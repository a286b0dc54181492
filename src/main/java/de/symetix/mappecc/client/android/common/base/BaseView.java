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
}
