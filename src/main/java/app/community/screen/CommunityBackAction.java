/*
 * Cleanup action tied to a CommunityActivity that runs one of two back behaviours. The int type is
 * chosen at construction, and perform() picks the behaviour from it.
 */
package app.community.screen;

import de.symetix.mappecc.client.android.feature.community.CommunityActivity;

import app.callback.CleanupAction;

// type 0 leaves the screen, any other type finishes the activity
public final class CommunityBackAction implements CleanupAction {
  public final int type;
  public final CommunityActivity activity;

  public CommunityBackAction(CommunityActivity activity, final int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void perform() {
    switch (type) {
      case 0:
        // When the activity is the root of its task, finishScreen() is used instead of
        // navigateBack().
        if (activity.isTaskRoot()) {
          activity.finishScreen();
        } else {
          activity.navigateBack();
        }
        return;
      default:
        activity.finish();
        return;
    }
  }
}
