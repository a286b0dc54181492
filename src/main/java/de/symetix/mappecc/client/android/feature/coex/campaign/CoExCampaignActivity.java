/*
 * Hosts a campaign bottom sheet that the presenter opens again on every resume. Messages from
 * scripts are shown as titles on the UI thread. Any listener action ends the activity with
 * RESULT_CANCELED, and after a logout a no-internet dialog with two actions is shown.
 */
package de.symetix.mappecc.client.android.feature.coex.campaign;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import coex.web.CoExCampaignBottomSheetFragment;
import coex.web.CoExCampaignDialogAction;
import coex.web.CoExCampaignPresenter;
import coex.web.CoExCampaignView;
import campaign.ConstructorMarker;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import timber.log.Timber;
import runnables.ShowTitleRunnable;

import app.web.ScriptCallback;

public final class CoExCampaignActivity extends B2PActivity<CoExCampaignPresenter>
    implements CoExCampaignView, ActionListener, ScriptCallback {

  /**
   * Exposed as the result code callers should expect when the campaign is closed, matching what
   * onAction sets.
   */
  public static final int defaultResultCode = Activity.RESULT_CANCELED;
  public CoExCampaignBottomSheetFragment campaignView;

  static {
    new ConstructorMarker(0);
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_campaign;
  }

  @Override public final int getOptionsMenuId() {
    return 0;
  }

  public void setPresenter(
          CoExCampaignPresenter p) {
    this.presenter = p;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Portrait is requested on every Android version except API 26 (O).
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
    }
  }

  @Override public final void onResume() {
    super.onResume();
    ((CoExCampaignPresenter) presenter).openCampaignBottomSheet();
  }

  @Override
  public final void onMessage(String title) {
    // runOnUiThread keeps the title update on the main thread whichever thread delivers the script
    // message; 18 is passed through unchanged to ShowTitleRunnable.
    runOnUiThread(new ShowTitleRunnable(this, 18, title));
  }

  @Override
  public final void onAction() {
    Timber.d("entered...");
    // Closing through an action reports a cancel, not a success, to the starting activity.
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  @Override
  public final void onDataLoaded() {
    Timber.d("entered...");
  }


  @Override
  public final void onPostLogout() {
      // The two CoExCampaignDialogAction instances differ only by their action codes, 0 and 1,
      // which decide how each dialog button reacts.
      showNoInternetDialog(new CoExCampaignDialogAction(this, 0), new CoExCampaignDialogAction(this, 1));
  }
}
