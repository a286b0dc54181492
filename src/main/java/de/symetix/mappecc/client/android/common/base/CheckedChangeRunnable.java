/*
 * Deferred action chosen by kind: it either updates which items of an activity's bottom navigation
 * bar are disabled for a model tag, or replays a checked-change event to a listener.
 */
package de.symetix.mappecc.client.android.common.base;

import android.widget.CompoundButton;

public final class CheckedChangeRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;
  public final boolean checked;

  /**
   * kind is stored exactly as given, and only 0 and 1 reach the navigation-bar branch of run.
   */
  public CheckedChangeRunnable(B2PActivity activity, boolean checked, String modelTag, int kind) {
    this.kind = kind;
    this.target = activity;
    this.checked = checked;
    argument = modelTag;
  }

  /**
   * This constructor always sets kind 2, so run takes the default branch and forwards the button
   * and its checked state.
   */
  public CheckedChangeRunnable(CompoundButton.OnCheckedChangeListener listener, CompoundButton buttonView, boolean isChecked) {
    this.kind = 2;
    this.target = listener;
    this.argument = buttonView;
    this.checked = isChecked;
  }

  @Override
  public final void run() {
    // Kinds 0 and 1 do the same work, and nothing happens when the activity has no bottom
    // navigation bar.
    switch (kind) {
      case 1:
        B2PActivity activity = (B2PActivity) target;
        String modelTag = (String) argument;
        if (activity.coExBottomNavigationBar != null) {
          activity.coExBottomNavigationBar.setDisabledItems(modelTag, checked);
        }
        break;
      case 0:
        final B2PActivity activity2 = (B2PActivity) target;
        modelTag = (String) argument;
        if (activity2.coExBottomNavigationBar != null) {
          activity2.coExBottomNavigationBar.setDisabledItems(modelTag, checked);
        }
        break;
      default:
        CompoundButton buttonView = (CompoundButton) argument;
        ((CompoundButton.OnCheckedChangeListener) target).onCheckedChanged(buttonView, checked);
        break;
    }
  }
}
