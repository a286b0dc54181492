/*
 * A screen for a higher-level login that shows a login bottom sheet and may offer to set up
 * persistent biometric login. On resume the presenter shows its web content and a
 * MelmeVanLifecycleCallback runs with code 0, and on stop it runs with code 1. When the sheet's
 * login ends, handleLoginResult branches on pendingAction to show the biometric setup popup, start
 * a biometric prompt, or finish with an OK result. Setup outcomes store a selection mode in the
 * presenter's login preferences and then finish. A LockObject shared on the B2PApplication holds
 * the last lock time and a one-shot biometric flag that this screen reads and clears.
 */
package de.symetix.mappecc.client.android.feature.coex.melmevan;


import com.google.common.collect.ImmutableMap;
import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;

import app.melmevan.MelmeVanSetupFragment;
import app.melmevan.MelmeVanSetupListener;
import app.melmevan.LockObject;
import biometric.HigherLoginAuthenticator;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.base.BaseActivityCallback;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import tracking.TrackingEvent;

import app.zalvolix.ZalvoLixPresenter;
import app.zalvolix.ZalvoLixUtils;
import app.zalvolix.ZalvoLixView;
import app.zalvolix.DialogButtonListener;
import app.zalvolix.MelmeVanBottomSheet;
import app.zalvolix.MelmeVanHost;
import app.zalvolix.MelmeVanLifecycleCallback;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import app.loginprefs.SelectionMode;

import error2.TrackingHelper;

import coex.url.CoExUrlUtils;

public final class ZalvoLixActivity extends B2PActivity<ZalvoLixPresenter> implements
        ZalvoLixView, ActionListener, MelmeVanSetupListener, MelmeVanHost {

  public static final int defaultResultCode = Activity.RESULT_CANCELED;
  /**
   * Compared against the two action names below; an empty value means no action was recorded and
   * is handled like a manual login.
   */
  public String pendingAction = "";
  public final String manualLoginAction = "manualLoginPressButton";
  public final String biometricLoginAction = "pressMelmeVanButton";

  /**
   * Tracks the OK tap on the higher-login failure popup; the screen name is sent empty.
   */
  public static void onMelmeVanFailedPopupAction(ZalvoLixActivity activity) {
    AnalyticsTracker tracker = (AnalyticsTracker) activity.screenTracker;
    TrackingEvent event = TrackingEvent.POPUP_INTERACTION;
    ImmutableMap params = ImmutableMap.of(
            TrackingKey.SCREEN_NAME.getValue(), "",
            TrackingKey.POPUP_TITLE.getValue(), "higher_login_failed",
            TrackingKey.FAIL_REASON.getValue(), "pages/generic_error_webview",
            TrackingKey.POPUP_OPTION.getValue(), "ok",
            TrackingKey.COMPONENT_COPY.getValue(), "ok",
            TrackingKey.COMPONENT_TYPE.getValue(), "popup");
    tracker.track(event, params);
  }

  /**
   * Same tracking as the higher-login failure popup but titled "biometric_setup_failed", after
   * which the setup popup is offered again.
   */
  public static void onBiometricSetupFailedPopupAction(ZalvoLixActivity activity) {
    AnalyticsTracker tracker = (AnalyticsTracker) activity.screenTracker;
    TrackingEvent event = TrackingEvent.POPUP_INTERACTION;
    ImmutableMap params = ImmutableMap.of(
            TrackingKey.SCREEN_NAME.getValue(), "",
            TrackingKey.POPUP_TITLE.getValue(), "biometric_setup_failed",
            TrackingKey.FAIL_REASON.getValue(), "pages/generic_error_webview",
            TrackingKey.POPUP_OPTION.getValue(), "ok",
            TrackingKey.COMPONENT_COPY.getValue(), "ok",
            TrackingKey.COMPONENT_TYPE.getValue(), "popup");
    tracker.track(event, params);
    activity.showBiometricPersistentPopup();
  }

  /**
   * Static accessors that expose the base class's tracker and user model to helper classes holding
   * this activity.
   */
  public static final TrackingHelper trackingHelperOf(ZalvoLixActivity activity) {
    return activity.screenTracker;
  }

  public static final UserModel userModelOf(ZalvoLixActivity activity) {
    return activity.user;
  }

  @Override public final int getLayoutResId() {
    return R.layout.activity_higher_login;
  }

  @Override public final int getOptionsMenuId() {
    return 0;
  }

  public void setPresenter(ZalvoLixPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
    }
  }

  @Override public final void onResume() {
    super.onResume();
    ((ZalvoLixPresenter) presenter).showWebViewContent();
    // Code 0 picks the resume behaviour of MelmeVanLifecycleCallback, while onStop uses code 1.
    B2PActivity.runLifecycleCallback(new MelmeVanLifecycleCallback(this, 0));
  }

  @Override public final void onStop() {
    super.onStop();
    B2PActivity.runLifecycleCallback(new MelmeVanLifecycleCallback(this, 1));
  }

  @Override
  public final void onDataLoaded() {
  }

  @Override
  public final void onSetupCompleted() {
    AnalyticsTracker tracker = (AnalyticsTracker) screenTracker;
    TrackingEvent event = TrackingEvent.POPUP_VIEW;
    ImmutableMap params =
            ImmutableMap.of(TrackingKey.SCREEN_NAME.getValue(),"",
                    TrackingKey.COMPONENT_TYPE.getValue(), "popup", TrackingKey.POPUP_TITLE.getValue(), "biometric_prompt");
    // The prompt view is tracked before authentication starts; the result comes back through
    // BaseActivityCallback with code 2.
    tracker.track(event, params);
    HigherLoginAuthenticator manager = new HigherLoginAuthenticator(this, localizer);
    manager.authenticate("SECRET",new BaseActivityCallback(this, 2));
  }
  @Override
  public final void onBiometricDeclined() {}

  @Override
  public final void onBiometricConfirmed() {
    ((ZalvoLixPresenter) presenter).loginPreferences.setMelmeVanSelection(SelectionMode.NONE);
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public final void onSetupClosed() {
    ((ZalvoLixPresenter) presenter).loginPreferences.setMelmeVanSelection(SelectionMode.ASK_FOR_PWD);
    setResult(RESULT_OK);
    finish();
  }

  /** The sheet's login without a page URL (the SIM cards) has finished: as after a redirect to the page. */
  @Override
  public final void onMelmeVanFinished() {
    handleLoginResult();
  }

  public final void handleLoginResult() {
    // Stops early when isStateInvalid reports the activity cannot be acted on, so no result is set
    // and nothing is shown.
    if (isStateInvalid()) {
      return;
    }

    final boolean isInvalidAction = pendingAction.length() == 0 || Intrinsics.areEqual(pendingAction, manualLoginAction);
    final ZalvoLixPresenter melmeVanPresenter = (ZalvoLixPresenter) presenter;
    // Offers the setup popup instead of finishing only when no biometric choice is stored (NONE)
    // and persistent biometrics are enabled, e.g. pendingAction "" with NONE and enabled shows the
    // popup and leaves the activity open.
    if (isInvalidAction
            && melmeVanPresenter != null
            && melmeVanPresenter.getMelmeVanSelection() == SelectionMode.NONE
            && ((ZalvoLixPresenter) presenter).isPersistentBiometricEnabled()) {
      showBiometricPersistentPopup();
      dismissLoginSheet();
      return;
    }
    if (Intrinsics.areEqual(pendingAction, biometricLoginAction)) {
      // For the biometric action with persistent biometrics enabled, the prompt starts and the
      // sheet is dismissed while the activity stays open; otherwise it finishes at once. The -1
      // passed to setResult equals Activity.RESULT_OK.
      if (((ZalvoLixPresenter) presenter).isPersistentBiometricEnabled()) {
        onSetupCompleted();
      } else {
        setResult(-1);
        finish();
        return;
      }
      dismissLoginSheet();
    } else {
      setResult(-1);
      finish();
    }
  }

  @Override
  public final void onPostLogout() {
    ((ZalvoLixPresenter) presenter).showWebViewContent();
  }

  @Override
  public final void onAction() {
    Timber.d("entered...");
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  public final void showLoginSheet(String melmeVanUrl) {

    // Record the current time as the last lock time
    Application application = this.application;
    // The last lock time is stamped before the state check, so it is updated even when no sheet is
    // shown.
    if (application instanceof B2PApplication) {
      B2PApplication coExApplication = (B2PApplication) application;
      LockObject lock = coExApplication.lock;
      long currentTimeMillis = System.currentTimeMillis();
      lock.lastLockTime = currentTimeMillis;
    }

    if (!isStateInvalid()) {
      boolean shouldFinish = true;
      String ciamBaseUrl = reLoginUrlProvider.loginBaseUrl();
      if (CoExUrlUtils.isValidUrl(ciamBaseUrl)){
        shouldFinish = false;
      }
      // Finishes without showing a sheet only when the login base URL is not valid and the shared
      // biometric flag is set; the flag is then cleared so the skip happens once.
      shouldFinish = shouldFinish && isBiometricFlagSet();

      if (shouldFinish) {
        Application application1 = this.application;
        if (application1 instanceof B2PApplication) {
          B2PApplication coExApplication = (B2PApplication) application1;
          coExApplication.lock.biometricFlag = false;
        }
        setResult(RESULT_OK);
        finish();
        return;
      }
      // The same tag is used by dismissLoginSheet; an existing sheet is reused and given the new
      // URL, and a null URL leaves its page unchanged.
      Fragment fragment = getSupportFragmentManager().findFragmentByTag("BS_HLoginInputBottomSheet");
      if (fragment == null) {
        MelmeVanBottomSheet melmevanBottomSheet = new MelmeVanBottomSheet();
        Bundle args = new Bundle();
        args.putString("melmeVanUrl", melmeVanUrl);
        String redirectionUrl = getIntent().getStringExtra("redirection_url");
        // A missing "redirection_url" extra is passed on as an empty string, so the sheet always
        // receives the argument.
        if (redirectionUrl == null) {
          redirectionUrl = "";
        }
        args.putString("redirection_url", redirectionUrl);
        melmevanBottomSheet.setArguments(args);
        melmevanBottomSheet.show(getSupportFragmentManager(), "BS_HLoginInputBottomSheet");
      } else {
        Fragment fragment2 = getSupportFragmentManager().findFragmentByTag("BS_HLoginInputBottomSheet");
        if (fragment2 instanceof MelmeVanBottomSheet  && melmeVanUrl != null) {
          ((MelmeVanBottomSheet) fragment2).loadMelmeVanUrl(melmeVanUrl);
        }
      }
    }
  }

  public final void dismissLoginSheet() {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("BS_HLoginInputBottomSheet");
    if (fragment instanceof MelmeVanBottomSheet) {
      ((MelmeVanBottomSheet) fragment).dismissAllowingStateLoss();
    }
  }

  public final void openBiometricSettingsOrPrompt() {
    final BiometricManager biometricManager = BiometricManager.from(this);
    // Only the no-enrolled-biometrics result opens the general Settings screen; every other
    // result, including missing hardware, goes straight on to the prompt.
    if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
      Intent enrollIntent = new Intent(Settings.ACTION_SETTINGS);
      startActivity(enrollIntent);
    } else {
      onSetupCompleted();
    }
  }

  public final void showBiometricSetupError() {
    AnalyticsTracker tracker = (AnalyticsTracker) screenTracker;
    TrackingEvent event = TrackingEvent.POPUP_VIEW;
    ImmutableMap params = ImmutableMap.of(
            TrackingKey.SCREEN_NAME.getValue(), "",
            TrackingKey.POPUP_TITLE.getValue(), "biometric_setup_failed",
            TrackingKey.FAIL_REASON.getValue(), "pages/generic_error_webview");
    tracker.track(event, params);
    // The DialogButtonListener code picks the button behaviour: 1 here, 0 in showMelmeVanError.
    showBiometricSetupWarning(new DialogButtonListener(this, 1));
  }

  public final void showBiometricPersistentPopup() {
    AnalyticsTracker tracker = (AnalyticsTracker) screenTracker;
    TrackingEvent event = TrackingEvent.POPUP_SCREEN;
    ImmutableMap params = ImmutableMap.of(
            TrackingKey.SCREEN_NAME.getValue(), "",
            TrackingKey.COMPONENT_TYPE.getValue(), "popup",
            TrackingKey.POPUP_TITLE.getValue(), "biometric_persistent_popup"
            );
    tracker.track(event, params);

    // The popup view is tracked before this check, so it is recorded even when the popup is not
    // shown; the condition matches the one in handleLoginResult.
    if (presenter != null && ((ZalvoLixPresenter) presenter).getMelmeVanSelection() == SelectionMode.NONE
            && ((ZalvoLixPresenter) presenter).isPersistentBiometricEnabled()) {
      MelmeVanSetupFragment melmeVanSetupFragment = new MelmeVanSetupFragment();
      // Setup callbacks such as onBiometricConfirmed and onSetupClosed come back to this activity
      // through the listener.
      melmeVanSetupFragment.listener = this;
      melmeVanSetupFragment.show(getSupportFragmentManager(),
              melmeVanSetupFragment.getTag());
    }
  }

  public final void showMelmeVanError() {
    AnalyticsTracker tracker = (AnalyticsTracker) screenTracker;
    TrackingEvent event = TrackingEvent.POPUP_VIEW;
    ImmutableMap params = ImmutableMap.of(
            TrackingKey.SCREEN_NAME.getValue(), "",
            TrackingKey.POPUP_TITLE.getValue(), "higher_login_failed",
            TrackingKey.FAIL_REASON.getValue(), "pages/generic_error_webview");
    tracker.track(event, params);
    showBiometricSetupWarning(new DialogButtonListener(this, 0));
  }

  /**
   * Returns false when the application is not a B2PApplication or has no lock object.
   */
  public final boolean isBiometricFlagSet() {
    Application application = this.application;
    B2PApplication coExApplication =
            application instanceof B2PApplication ? (B2PApplication) application : null;

    if (coExApplication != null) {
      LockObject lock = coExApplication.lock;
      if (lock != null) {
        return lock.biometricFlag;
      }
    }
    return false;
  }

  public final boolean hasMelmeVanUrl() {
    // Checks only that the extra is present, not its value.
    return getIntent().hasExtra("higher_login_url_raitt");
  }

  /**
   * When the shared biometric flag is set, it is cleared and the activity closes through onAction
   * with RESULT_CANCELED; returns whether that happened.
   */
  public static final boolean consumeBiometricFlag(ZalvoLixActivity activity) {
    boolean consumed = false;

    Application application = activity.application;
    B2PApplication coExApplication =
            application instanceof B2PApplication ? (B2PApplication) application : null;

    LockObject lock;

    if (coExApplication != null && ((lock = coExApplication.lock) != null
            ? lock.biometricFlag : false)) {
      if (application instanceof B2PApplication) {
        B2PApplication coExApplication1 = (B2PApplication) application;
        coExApplication1.lock.biometricFlag = false;
      }
      activity.onAction();
      consumed = true;
    }
    return consumed;
  }

  static {
    new ZalvoLixUtils(0);
  }
}
