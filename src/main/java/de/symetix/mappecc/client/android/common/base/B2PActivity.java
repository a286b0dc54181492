/*
 * Sets up the app's screens and hosts their BaseFragments. onCreate builds the layout, toolbar,
 * title, status bar and managed-contact bar, and fragments go into R.id.fl_container with each
 * back stack entry named after the fragment's class. Back presses go to the top fragment first.
 * Many flows start a child activity under a fixed request code and keep the callback to answer in
 * a field (dialogListener, errorPresenter, filePathCallback, webViewCallbacks, pendingUrl);
 * onActivityResult and dispatchResult match the code and complete that callback. SIM events from
 * SimStateBus save operator codes in the onboarding preferences and may log the user out, and the
 * static simChangePending flag makes onResume repeat that check. Screens customise layout, title,
 * menu, back button and bottom navigation through chains of overridable hook methods, and camera,
 * storage and upload permissions are asked through Dexter before the matching action runs.
 */
package de.symetix.mappecc.client.android.common.base;

import services.ServiceLocator;
import retrofit2.Retrofit;

import state.ActivityStateHolder;
import connectivity.NetworkMonitor;
import session.SessionManager;
import session.SessionHandler;
import dialog.DialogHelper;
import reporting.CrashReporter;
import features.FeatureToggles;
import loginprefs.LoginPreferences;
import de.symetix.mappecc.client.android.common.network.moe.MoeRepository;
import consumption.ToolbarHelper;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.karumi.dexter.Dexter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.extendedfloatingactionbutton.ManagedContactExitButton;
import de.symetix.mappecc.client.android.common.component.managedcontacttopbar.ManagedContactTopBarView;
import de.symetix.mappecc.client.android.common.logfiles.LogFileActivity;
import de.symetix.mappecc.client.android.common.network.moe.LanguageResolver;
import de.symetix.mappecc.client.android.common.network.moe.LanguageUtils;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.network.moe.MoeManager;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;
import de.symetix.mappecc.client.android.feature.coex.ocrtutorial.CoExOCRTutorialActivity;
import de.symetix.mappecc.client.android.feature.community.newTermsConditions.CommunityAcceptNewTermsConditionsActivity;
import de.symetix.mappecc.client.android.feature.help.analytics.dialog.AnalyticsDialog;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;
import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;

import app.actions.DelayedAction;
import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;
import com.usercentrics.sdk.Usercentrics;
import app.melmevan.BiometricHelper;
import cache.CacheManager;
import config.Box7ClientConfig;
import app.coex.webview.CoExContentFragment;
import app.coex.webview.CoExWebViewCallbacks;
import app.coex.webview.PendingUrl;
import dialoggravity.DialogGravity;
import app.status.StatusIcon;
import download.DownloadDispatcher;
import download.FileDownloadDispatcher;
import app.errorhandling.ErrorHandlingPresenter;
import app.common.AccountPreferences;
import helpers.ImageFileCreator;
import app.common.LocalizerHelper;
import app.common.PdfOpener;
import app.common.PermissionChecker;
import app.common.SdkVersionChecker;
import app.common.SimInfoProvider;
import app.common.StringFormatUtils;
import licenses.LicenseReader;
import logging.AppLogger;
import logout.CoExLogoutManagerImpl;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.OnBoardingStore;
import app.loginprefs.SelectionMode;
import app.loginprefs.UserType;
import popup.ModalPopupFragment;
import sensor.SensorProvider;
import settings.AppSettings;
import simstate.SimLifecycleObserver;
import simstate.SimStateBus;
import events.SimStateEvent;
import simstate.SimStateListener;
import text.TextUtils2;
import error2.TrackingHelper;
import tracking.TrackingEvent;
import tracking.TrackingEvent2;
import uicomponents.ActionRunnable;
import theme.ThemeColors;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * T is the presenter type. setPresenter and getPresenter keep it in the untyped presenter field
 * and cast it back, and the lifecycle methods forward initialize, onResume, onPause and onDestroy
 * to it only when it is set.
 */
public abstract class B2PActivity<T extends BaseView> extends BaseDialogActivity implements SimStateListener {
   /** Log tag of the screens' helpers. */
   public static final String TAG = "B2PActivity";
   /**
    * Simple class name of the screen resumed most recently, written in onResume. It is static, so
    * every instance shares it, and onSimStateChanged acts on a SIM mismatch only in the screen
    * whose name matches.
    */
   public static String lastActivityName;
   /**
    * Static flag set when a type-13 SIM event reaches a migrated user. While it is true, every
    * onResume of any screen reruns handleSimChange, and onCreate of any screen clears it.
    */
   public static boolean simChangePending;
   protected Application application;
   @BindView(R.id.relative_phone_number_header)
   protected RelativeLayout phoneNumberView;
   @BindView(R.id.managedcontact_top_bar)
   protected ManagedContactTopBarView managedContactTopBarView;
   @BindView(R.id.managed_contact_exit_btn)
   protected ManagedContactExitButton managedContactExitButton;
   @BindView(R.id.tv_activity_title)
   protected TextView titleTextView;
   @BindView(R.id.coex_toolbar)
   public Toolbar toolbar;
   @BindView(R.id.coex_appBarLayout)
   protected AppBarLayout coexappBarLayout;
   /**
    * Bound to the same view id as coExBottomNavigationBar below, so both fields hold one view
    * typed two ways; applyFragmentSettings gives both the same visibility.
    */
   @BindView(R.id.coex_bottomNavigationView)
   protected MoeBottomNavigationBar bottomNavigationView;
   @BindView(R.id.rl_close_top)
   protected MoeImageView topNavBarClose;
   @BindView(R.id.coex_bottomNavigationView)
   public CoExBottomNavigationBar coExBottomNavigationBar;
   /** Whether a page's modal is open over the CoEx web content (set from the page's ModalPopup calls). */
   public boolean isModalShown;
   @BindView(R.id.collapsing_toolbar)
   public CollapsingToolbarLayout collapsingToolbar;
   public SimInfoProvider simInfoProvider;
   /** Set by the activity injector; each injection gets a router of its own. */
   public coex.url.CoExUrlRouter coExUrlRouter;
   /** The MOE client, set by the activity injector. */
   public de.symetix.mappecc.client.android.common.network.moe.MoeClient box7Request;
   protected MoeManager moeService;
   protected SimStateBus simStateBus;
   protected SimLifecycleObserver lifecycleObserver;
   protected AccountPreferences accountPreferences;
   protected CacheManager cacheManager;
   public AppSettings appSettings;
   public LanguageResolver languageResolver;
   public PermissionChecker permissionChecker;
   DownloadDispatcher downloadDispatcher;
   Box7ClientConfig box7ClientConfig;
   protected LoginSelectionStore loginSelectionStore;
   /**
    * The top BaseFragment, picked by applyFragmentSettings, or null when there is none;
    * onBackPressed lets it handle back first.
    */
   public BackPressable backHandler;
   /**
    * Kept from openTermsScreen until the terms screen started with request 8275 returns OK, at
    * which point dispatchResult may close it.
    */
   public ErrorHandlingPresenter errorPresenter;
   public MoeUpdateManager configManager;
   /**
    * Upload callback of the web view, stored by openFileChooser. onActivityResult answers it for
    * request 1001 with the picked or captured URI, or with null when nothing came back.
    */
   public ValueCallback filePathCallback;
   /**
    * Restored in onCreate from KILLED_WITH_FRAGMENTS_VALUE; when true, onRestoreInstanceState
    * reapplies the top fragment's toolbar settings.
    */
   public boolean killedWithFragments;
   public BaseView presenter;
   public Menu optionsMenu;
   /**
    * Mode 0 of OcrScanCallback; downloadFile also passes it as the completion callback of a file
    * download.
    */
   public final OcrScanCallback ocrCallback = new OcrScanCallback(this, 0);
   /**
    * Listener given to openMelmeVan or openMelmeVanWithUrl. dispatchResult calls its onDismiss
    * when request 7189 or 7190 comes back OK.
    */
   public DismissListener dialogListener;
   SensorProvider sensorProvider;
   /**
    * Photo path with a file: scheme for the camera option of the upload chooser; it becomes the
    * result when the chooser returns OK without a data URI.
    */
   public String cameraImagePath;
   /**
    * Read when request 7191 returns: its fragment then navigates to a referer target or to a
    * cancel URI.
    */
   public PendingUrl pendingUrl;
   public boolean pendingFlag = false;
   /**
    * Request code of the OCR tutorial screen. Its result, whatever the result code, runs the same
    * scan action that a returning user gets at once.
    */
   public final int ocrRequestCode = 7100;
   /**
    * Voucher-scan callbacks kept from startVoucherScan or startCameraActivity and used when
    * requests ocrRequestCode or 1002 return.
    */
   public CoExWebViewCallbacks webViewCallbacks;
   // Filled by the activity injectors of app.injection (through BaseMembersInjector or directly).
   public ActivityStateHolder stateHolder;
   public NetworkMonitor networkMonitor;
   public SessionManager sessionManager;
   public SessionHandler sessionHandler;
   public DialogHelper dialogHelper;
   public CrashReporter crashReporter;
   public FeatureToggles featureToggles;
   public LoginPreferences loginPreferences;
   public MoeRepository moeRepository;
   public ToolbarHelper toolbarHelper;
   public ServiceLocator box7Api;
   public Retrofit retrofit;
   public AnalyticsTracker analyticsTracker;
   public coex.url.CoExUrlRouter urlRouter;

   /**
    * Either asks for the camera or opens it. The camera screen only starts here when the
    * permission is already held; otherwise the decision goes to the Dexter listener.
    */
   public static void requestCameraPermission(B2PActivity activity, CoExWebViewCallbacks voucherInputCallback) {
      // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other value means
      // the camera must still be requested.
      if (ContextCompat.checkSelfPermission(activity.permissionChecker.context, "android.permission.CAMERA") != 0) {
         TrackingHelper tracker = activity.screenTracker;
         TrackingEvent eventName = TrackingEvent.POPUP_VIEW;
         String screenNameKey = TrackingKey.SCREEN_NAME.getKey();
         String componentTypeKey = TrackingKey.COMPONENT_TYPE.getKey();
         String popupTitleKey = TrackingKey.POPUP_TITLE.getKey();
         // The popup-view event is tracked before Dexter shows the system request, with an empty
         // screen name and the popup title key shown.
         Map screenAnalyticsEvent = Map.of(screenNameKey, "", componentTypeKey, "popup", popupTitleKey, "ayyildiz_%_would_like_to_access_camera");
         ((AnalyticsTracker) tracker).track(eventName, screenAnalyticsEvent);
         // CameraPermissionListener gets the answer together with the same voucher callback.
         Dexter.withActivity(activity).withPermission("android.permission.CAMERA").withListener(new CameraPermissionListener(activity, voucherInputCallback)).check();
      } else {
         activity.startCameraActivity(voucherInputCallback);
      }
   }

   /**
    * Without storage permission, Dexter asks first and StoragePermissionListener receives the URL
    * and base URL. With it, FileDownloadDispatcher downloads at once and reports to ocrCallback.
    */
   public static void downloadFile(B2PActivity activity, String url, String baseUrl) {
      if (!activity.permissionChecker.hasStoragePermission()) {
         Dexter.withActivity(activity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new StoragePermissionListener(activity, url, baseUrl)).check();
      } else {
         ((FileDownloadDispatcher) activity.downloadDispatcher).download(url, baseUrl, activity.ocrCallback);
      }

   }

   /**
    * Reads this process's importance through ActivityManager.getMyMemoryState and answers
    * synchronously. The listener receives true when the importance is anything other than 100,
    * ActivityManager's IMPORTANCE_FOREGROUND value.
    */
   public static void checkForeground(ForegroundListener callback) {
      ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
      ActivityManager.getMyMemoryState(appProcessInfo);
      callback.onForegroundChanged(appProcessInfo.importance != 100);
   }

   /** Same as checkForeground. */
   public static void execute(ForegroundListener callback) {
      checkForeground(callback);
   }

   /** Same as checkForeground. */
   public static void setForegroundListener(ForegroundListener callback) {
      checkForeground(callback);
   }

   /** Same as checkForeground. */
   public static void runLifecycleCallback(ForegroundListener callback) {
      checkForeground(callback);
   }

   /** Same as checkForeground, answered to an AppStateListener. */
   public static void postLifecycleEvent(AppStateListener callback) {
      ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
      ActivityManager.getMyMemoryState(appProcessInfo);
      callback.onAppStateChanged(appProcessInfo.importance != 100);
   }

   /**
    * Finds the fragment by the name of the top back stack entry. For example, with A and then B
    * added through addFragment, the top entry is named "B", the tag lookup finds B, and B is
    * returned because it is a BaseFragment. This relies on showFragment and addFragment using the
    * simple class name both as tag and as entry name; a fragment committed another way, or one
    * that is not a BaseFragment, gives null.
    */
   public final BaseFragment getCurrentDialogFragment() {
      // top is -1 when the back stack is empty, and the tag is then null.
      int top = getSupportFragmentManager().getBackStackEntryCount() - 1;
      String tag = top < 0 ? null : getSupportFragmentManager().getBackStackEntryAt(top).getName();
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
      return fragment instanceof BaseFragment ? (BaseFragment)fragment : null;
   }

   /**
    * Matches by substring against the comma-separated list in the localized property. With the
    * list "x,y", any URL containing "y" returns true. Entries are not trimmed, so a space after a
    * comma becomes part of the substring.
    */
   public final boolean isTermsUrl(String url) {
      String[] termsAndConditionsUrls = ((MoeLocalizer) localizer).getString(R.string.raitt_communityPlus_termsandconditions_urls).split(",");

      for (String termsAndConditionsUrl : termsAndConditionsUrls) {
         if (url.contains(termsAndConditionsUrl)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void openTermsScreen(ErrorHandlingPresenter errorHandlingPresenter) {
      errorPresenter = errorHandlingPresenter;
      startActivityForResult(new Intent(this, CommunityAcceptNewTermsConditionsActivity.class), 8275);
   }

   /**
    * Same substring rule as isTermsUrl, over the pull-to-refresh property.
    */
   public final boolean isPullToRefreshUrl(String url) {
      String[] pullToRefreshURLs = ((MoeLocalizer) localizer).getString(R.string.raitt_pullToRefresh_substring).split(",");

      for (String pullToRefreshUrl : pullToRefreshURLs) {
         if (url.contains(pullToRefreshUrl)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean isBiometricReauthRequired() {
      boolean ismigrated = LocalizerHelper.isMigrated(localizer, loginState);
      boolean reauthRequired = false;
      if (ismigrated && ((MoeLocalizer) localizer).getBoolean(R.string.properties_askbiometric_for_auth_melmevan_with_code_200, false)) {
         new BiometricHelper();
         boolean isBiometricSelected = BiometricHelper.isBiometricAvailable() && loginSelectionStore.getMelmeVanSelection() == SelectionMode.BIOMETRIC;
         AppLogger.logger.log("entered..." + isBiometricSelected);
         if (isBiometricSelected) {
            // The cast requires the application field to hold a B2PApplication, whose shared
            // biometric state holds the last trigger time in milliseconds.
            long timeStampForBiometric = ((B2PApplication) application).biometricState.lastTriggeredTime;
            String delayedTimeText = ((MoeLocalizer) localizer).getString(R.string.properties_duration_for_ask_nextbiometric);
            long delayedTimeMin = 0L;
            // With the property "5" the delay is 300000 ms. A last trigger 6 minutes (360000 ms)
            // ago passes; exactly 5 minutes does not, because the comparison is strict.
            try {
               delayedTimeMin = Long.parseLong(delayedTimeText);
            } catch (NumberFormatException e) {
               // a property that is not a number counts as no delay
            }

            boolean isDelayedTimePassed;
            if (TimeUnit.MINUTES.toMillis(delayedTimeMin) < System.currentTimeMillis() - timeStampForBiometric) {
               AppLogger.logger.log("entered... biotriggeredtimeexpired true");
               isDelayedTimePassed = true;
            } else {
               AppLogger.logger.log("entered... biotriggeredtimeexpired false");
               isDelayedTimePassed = false;
            }

            if (isDelayedTimePassed) {
               reauthRequired = true;
            }
         }
      }

      return reauthRequired;
   }

   public final void handleSimChange() {
      boolean isUserMigrated = LocalizerHelper.isMigrated(localizer, loginState);
      // key_acr_sim_ejection records how the user logged in; only the values "sms" and "network"
      // lead to a logout below.
      boolean loginSmsNetwork = ((OnBoardingStore)loginState).preferences.getString("key_acr_sim_ejection", "").equals("sms") || ((OnBoardingStore)loginState).preferences.getString("key_acr_sim_ejection", "").equals("network");
      if (Boolean.TRUE.equals(isUserMigrated)) {
         String operatorNumbers = ((MoeLocalizer) localizer).getString(R.string.properties_coex_telefonicaSim_operatorNumber);
         Boolean isTelefonicaSim = Boolean.FALSE;
         if (!operatorNumbers.isEmpty()) {
            // Each non-empty entry of the operator list is compared with the codes saved for both
            // SIM slots. With the list "x,y" and slot 2 holding "y", the SIM counts as a match.
            // Empty entries are skipped, so an empty saved slot never matches.
            for (String operatorCode : operatorNumbers.split(",")) {
               if (!operatorCode.isEmpty() && operatorCode.equals(((OnBoardingStore)loginState).preferences.getString("key_telefonica_operator_code_slot1", ""))
                       || !operatorCode.isEmpty() && operatorCode.equals(((OnBoardingStore)loginState).preferences.getString("key_telefonica_operator_code_slot2", ""))) {
                  isTelefonicaSim = Boolean.TRUE;
                  break;
               }
            }
         }

         if (Boolean.TRUE.equals(isTelefonicaSim) && Boolean.TRUE.equals(loginSmsNetwork)) {
            // RAITT users go straight back to the login. Other users get a progress indicator
            // while the logout manager logs them out, and DialogActionHandler in mode 2 receives
            // the outcome.
            if (loginSelectionStore.getUserType() == UserType.RAITT) {
               logoutToLogin();
               return;
            }

            showProgress();
            ((CoExLogoutManagerImpl) loginFlow).logout(new DialogActionHandler(this, 2));
            return;
         }
      }

      // Reached whenever no logout was started; it only logs the two inputs.
      String message = "isUserMigrated " + isUserMigrated + "loginSmsNetwork " + loginSmsNetwork;
      AppLogger.logger.log(message);
   }

   /**
    * setMergedAccount, setEsiUser, setLsUser and resetUserFlags each write all three user-kind
    * flags. After any of them, at most one of key_esi_user, key_ls_user and
    * key_merged_account_user is true, and only the disabled id of that kind can be non-empty.
    */
   public final void setMergedAccount(String disabledId, boolean isMergedAccount) {
      ((OnBoardingStore)loginState).preferences.putBoolean("key_esi_user", false);
      ((OnBoardingStore)loginState).preferences.putBoolean("key_ls_user", false);
      ((OnBoardingStore)loginState).preferences.putString("key_disabled_id_for_late_self_care_user", "");
      ((OnBoardingStore)loginState).preferences.putBoolean("key_merged_account_user", isMergedAccount);
      ((OnBoardingStore)loginState).preferences.putString("key_disabled_id_for_merged_account_user", disabledId);
      // runOnUiThread runs the runnable at once on the main thread and posts it from any other
      // thread, so the view update after the preference writes always happens on the main thread.
      this.runOnUiThread(new CheckedChangeRunnable(this, isMergedAccount, disabledId, 1));
   }

   /**
    * Does nothing unless the device has a camera, the voucher-camera property is on and the SDK is
    * at least 23. In that case the callback is not stored and no screen opens.
    */
   public final void startVoucherScan(CoExWebViewCallbacks voucherInputCallback) {
      boolean isCameraEnabled;
      if (this.permissionChecker.context.getPackageManager().hasSystemFeature("android.hardware.camera") && ((MoeLocalizer) localizer).getBoolean(R.string.properties_voucherinput_camera_enabled, false)) {
         isCameraEnabled = SdkVersionChecker.isSdkAtLeast(23);
      } else {
         isCameraEnabled = false;
      }

      if (isCameraEnabled) {
         webViewCallbacks = voucherInputCallback;
         // The tutorial is shown once, because the flag is set before it starts. Its result, under
         // ocrRequestCode, runs the same ActionRunnable as the else branch.
         if (!((OnBoardingStore) loginState).preferences.getBoolean("cameratutorial_showed", false)) {
            ((OnBoardingStore)loginState).preferences.putBoolean("cameratutorial_showed", true);
            startActivityForResult(new Intent(this, CoExOCRTutorialActivity.class), ocrRequestCode);
         } else {
            runOnUiThread(new ActionRunnable(this, 12, voucherInputCallback));
         }
      }

   }

   /**
    * Only request codes 7189, 8275 and 7190 lead to any action. With 7189 and a listener, OK (-1)
    * calls onDismiss. With 8275, an error presenter and OK, the presenter is closed when
    * dismissOnError is set. With 7190 and a listener, OK calls onDismiss. Any other code, 7189
    * without a listener, or 8275 without OK returns at the 7190 check.
    */
   public void dispatchResult(int requestCode, int resultCode) {
      if (requestCode == 7189 && dialogListener != null) {
         if (resultCode == -1) {
            dialogListener.onDismiss();
            return;
         }
      } else {
         if (requestCode == 8275 && errorPresenter != null && resultCode == -1) {
            if (errorPresenter.dismissOnError) {
               errorPresenter.onClose();
            }

            return;
         }

         if (requestCode != 7190 || dialogListener == null) {
            return;
         }

         if (resultCode == -1) {
            dialogListener.onDismiss();
            return;
         }
      }

      // Reached only for 7189 or 7190 with a listener and a result other than OK: open dialogs
      // close and the activity restarts.
      this.dismissDialogs();
      this.restartActivity();
   }

   @Override
   public void onSimStateChanged(SimStateEvent event) {
      String simpleName = this.getClass().getSimpleName();
      switch(event.type) {
      case 12:
         this.saveSimOperatorCodes();
         // True only in the screen resumed last, while it is not finishing, and when the provider
         // reports that the ICCIDs stored under simIccid1 and simIccid2 no longer match. Other
         // open screens only save the codes and track the event.
         boolean isReset = lastActivityName.equals(simpleName) && !this.isFinishing() && this.simInfoProvider.isSimMismatch(((OnBoardingStore)loginState).preferences.getString("simIccid1", (String)null), ((OnBoardingStore)loginState).preferences.getString("simIccid2", (String)null));
         if (isReset) {
            this.showButtonAction(new CallbackDispatcher(0, this));
         }

         // The SIM change is tracked for every type-12 event, whether or not a mismatch was found.
         TrackingHelper tracker = this.screenTracker;
         ((AnalyticsTracker) tracker).trackScreenEvent(TrackingEvent2.SIM_CARD_CHANGE);
         break;
      case 13:
         if (LocalizerHelper.isMigrated(localizer, loginState)) {
            // Set before the check, so screens resumed later repeat it through onResume.
            simChangePending = true;
            this.handleSimChange();
         }
         break;
      default:
         break;
      }

   }

   /**
    * Records the callbacks for the result of request 1002 and passes the screen's title resource
    * to the camera screen.
    */
   public final void startCameraActivity(CoExWebViewCallbacks voucherInputCallback) {
      webViewCallbacks = voucherInputCallback;
      Intent intent = new Intent(this, CameraActivity.class);
      intent.putExtra("TITLE_RESID_TEXT_EXTRA", this.getTitleResId());
      TrackingHelper tracker = this.screenTracker;
      TrackingEvent name = TrackingEvent.OCR_CAMERA_START_CAMERA;
      Map screenAnalyticsEvent = Map.of("context", "OCR_TRACKING_CONTEXT");
      ((AnalyticsTracker) tracker).track(name, screenAnalyticsEvent);
      startActivityForResult(intent, 1002);
   }

   /**
    * The print job is named after the app name resource followed by " Document" and uses default
    * print attributes. Posting to the web view runs the print call on that view's thread, after
    * anything already queued there.
    */
   public final void printWebView(WebView webView) {
      PrintManager manager = (PrintManager)this.getSystemService("print");
      String jobName = this.getString(com.karumi.dexter.R.string.app_name) + " Document";
      webView.post(() -> manager.print(jobName, webView.createPrintDocumentAdapter(jobName), new android.print.PrintAttributes.Builder().build()));
   }

   /**
    * Differs from addFragment only in replacing (here) instead of adding the fragment. Nothing
    * happens once the state is saved.
    */
   public final void showFragment(BaseFragment fragment) {
      if (!this.getSupportFragmentManager().isStateSaved()) {
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
         // Enter fades in and exit fades out; the two zeros leave popping without animation.
         fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
         // replace removes the fragments currently in fl_container. Popping this entry brings them
         // back.
         fragmentTransaction.replace(R.id.fl_container, fragment, fragment.getClass().getSimpleName());
         String backStackName = fragment.getClass().getSimpleName();
         // The check and the next call put the transaction on the back stack under the
         // fragment's simple class name. getCurrentDialogFragment reads that name back from the
         // back stack entry.
         if (!fragmentTransaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
         }

         fragmentTransaction.addToBackStack(backStackName);
         fragmentTransaction.commit();
      }

   }

   /**
    * Writes the operator code of each SIM slot into the onboarding preferences, where
    * handleSimChange compares them with the configured operator list.
    */
   public final void saveSimOperatorCodes() {
      AppLogger.logger.log("entered...");
      SimInfoProvider provider = this.simInfoProvider;
      PermissionChecker checker = provider.permissions;
      boolean hasPhoneStatePermission = checker.hasPhoneStatePermission();
      String empty = "";
      // Slot 1 reads the per-slot operator on SDK 29 and newer. Below that, it uses the
      // TelephonyManager's SIM operator when one exists. It stores "" when the phone-state
      // permission is missing.
      String operatorCodeSlot1 = hasPhoneStatePermission && SdkVersionChecker.isSdkAtLeast(29) ? provider.getOperatorForSlot(0) : checker.hasPhoneStatePermission() && provider.getTelephonyManager() != null ? provider.getTelephonyManager().getSimOperator() : "";
      ((OnBoardingStore)loginState).preferences.putString("key_telefonica_operator_code_slot1", operatorCodeSlot1);
      // Slot 2 is written only on dual-SIM devices; otherwise the stored slot-2 code keeps the
      // value it held before.
      if (this.simInfoProvider.isDualSim()) {
         SimInfoProvider logProvider = this.simInfoProvider;
         // The slot-2 code is computed twice with the same checks, once for the log and once for
         // storing, and is "" without the permission.
         Object[] args = new Object[]{logProvider.isDualSim() && logProvider.permissions.hasPhoneStatePermission() ? logProvider.getOperatorForSlot(1) : ""};
         AppLogger.logger.log("save SIM operator code for a user preference, slot 2 %s", args);
         SimInfoProvider slot2Provider = this.simInfoProvider;
         String operatorCodeSlot2 = slot2Provider.isDualSim() && slot2Provider.permissions.hasPhoneStatePermission() ? slot2Provider.getOperatorForSlot(1) : empty;
         ((OnBoardingStore)loginState).preferences.putString("key_telefonica_operator_code_slot2", operatorCodeSlot2);
      }

   }

   /**
    * Builds a system chooser with a content picker for one MIME type and, when possible, a camera
    * entry. The result comes back under request 1001.
    */
   public final void launchFileChooserIntent(WebChromeClient.FileChooserParams fileChooserParams) {
      List allowedTypes = Arrays.asList(fileChooserParams.getAcceptTypes());
      String acceptTypes;
      if (!allowedTypes.contains("jpg") && !allowedTypes.contains("png")) {
         if (allowedTypes.contains("pdf")) {
            acceptTypes = "application/pdf";
         } else {
            acceptTypes = "*/*";
         }
      } else {
         acceptTypes = "image/*";
      }

      boolean captureEnabled = fileChooserParams.isCaptureEnabled();
      Intent takePictureIntent;
      // A camera entry is offered only when the page asks for capture and the type is any type or
      // images, so a PDF-only chooser never gets one.
      if (captureEnabled && (acceptTypes.equalsIgnoreCase("*/*") || acceptTypes.equalsIgnoreCase("image/*"))) {
         takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
         File photoFile;

         try {
            new ImageFileCreator();
            // If the image file cannot be created, the chooser just has no camera entry.
            photoFile = ImageFileCreator.createImageFile(this);
         } catch (IOException e) {
            String ioe = "Unable to create Image File" + e.getMessage();
            AppLogger.logger.error(ioe);
            photoFile = null;
         }

         if (photoFile != null) {
            // The camera app writes into a content URI from the app's FileProvider, while
            // cameraImagePath keeps the same file with a file: scheme for onActivityResult.
            takePictureIntent.putExtra("output", FileProvider.getUriForFile(this, "de.symetix.mappecc.client.android.ayyildiz.provider", photoFile));
            cameraImagePath = "file:" + photoFile.getAbsolutePath();
         } else {
            takePictureIntent = null;
         }
      } else {
         takePictureIntent = null;
      }

      // GET_CONTENT with the OPENABLE category asks only for openable streams; setType narrows it
      // to the chosen MIME type.
      Intent contentIntent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      contentIntent.addCategory("android.intent.category.OPENABLE");
      contentIntent.setType(acceptTypes);
      // Null initial intents leave the chooser with only the content pickers.
      Intent[] initialIntents = takePictureIntent != null ? new Intent[]{takePictureIntent} : null;
      Intent chooserIntent = new Intent("android.intent.action.CHOOSER");
      chooserIntent.putExtra("android.intent.extra.INTENT", contentIntent);
      chooserIntent.putExtra("android.intent.extra.TITLE", ((MoeLocalizer) localizer).getString(R.string.popup_choose_file_upload_document_header));
      chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
      this.startActivityForResult(chooserIntent, 1001);
   }

   /**
    * Clears all three user kinds and both disabled ids in one go before the bottom-navigation
    * runnable (mode 1) runs on the main thread.
    */
   public final void resetUserFlags() {
      ((OnBoardingStore)loginState).preferences.putBoolean("key_esi_user", false);
      ((OnBoardingStore)loginState).preferences.putBoolean("key_ls_user", false);
      ((OnBoardingStore)loginState).preferences.putString("key_disabled_id_for_late_self_care_user", "");
      ((OnBoardingStore)loginState).preferences.putBoolean("key_merged_account_user", false);
      ((OnBoardingStore)loginState).preferences.putString("key_disabled_id_for_merged_account_user", "");
      this.runOnUiThread(new B2PBottomNavRunnable(this, 1));
   }

   /**
    * Inverse shows the close icon; otherwise it shows the back arrow, the CoEx variant for
    * migrated users. It only acts when a toolbar is bound, which is also when onCreate made that
    * toolbar the action bar.
    */
   public final void setHomeIndicator(boolean isInverse) {
      if (toolbar != null) {
         final int leftIcon;
         if (isInverse) {
            leftIcon = R.drawable.icons_s_navigation_onboarding_schliessen_inverse;
            getSupportActionBar().setHomeAsUpIndicator(leftIcon);
         } else {
            leftIcon = LocalizerHelper.isMigrated(localizer, loginState) ? R.drawable.icons_coex_navigation_zurueck_pfeil_inverse : R.drawable.icons_s_navigation_zurueck_pfeil_inverse;
            getSupportActionBar().setHomeAsUpIndicator(leftIcon);
         }
      }

   }

   public final void setEsiUser(boolean isESIUser) {
      ((OnBoardingStore)loginState).preferences.putBoolean("key_ls_user", false);
      ((OnBoardingStore)loginState).preferences.putBoolean("key_merged_account_user", false);
      ((OnBoardingStore)loginState).preferences.putString("key_disabled_id_for_merged_account_user", "");
      ((OnBoardingStore)loginState).preferences.putString("key_disabled_id_for_late_self_care_user", "");
      ((OnBoardingStore)loginState).preferences.putBoolean("key_esi_user", isESIUser);
      this.runOnUiThread(new DelayedAction(2, this, isESIUser));
   }

   /**
    * Adjusts the toolbar, title, bottom bars, app bar and close view to the top BaseFragment, and
    * makes that fragment the back handler. With no such fragment, only the back handler is
    * cleared.
    */
   public final void applyFragmentSettings() {
      BaseFragment fragment = this.getCurrentDialogFragment();
      String message = "running setFragmentSpecificSettings on: " + fragment;
      AppLogger.logger.log(message);
      if (fragment != null) {
         // Set even for modal popups, so back goes to the popup first.
         backHandler = fragment;
         boolean isModalPopup = fragment instanceof ModalPopupFragment;
         // Modal popups leave the toolbar, navigation and app bar as they were.
         if (!isModalPopup && getSupportActionBar() != null) {
            setTitle(fragment.getTitleResId(), fragment.getTitleText());
            setTitleVisibility(fragment.isBackEnabled());
            boolean toolbarVisible = fragment.isToolbarVisible();
            if (this.toolbar != null) {
               this.toolbar.setVisibility(toolbarVisible ? View.VISIBLE : View.GONE);
            }

            boolean menuVisible = fragment.isBottomNavVisible();
            if (this.bottomNavigationView != null) {
               this.bottomNavigationView.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
            }

            boolean isCoExMenuVisible = fragment.isBottomNavVisible();
            if (this.coExBottomNavigationBar != null) {
               this.coExBottomNavigationBar.setVisibility(isCoExMenuVisible ? View.VISIBLE : View.GONE);
            }

            boolean collapsed = fragment.isCollapsed();
            // Collapsed fragments get the app bar collapsed with animation and disabled; the
            // others get it expanded and enabled.
            if (this.coexappBarLayout != null && this.collapsingToolbar != null) {
               if (collapsed) {
                  this.coexappBarLayout.setExpanded(false, true);
                  this.coexappBarLayout.setEnabled(false);
                  this.coexappBarLayout.setActivated(false);
               } else {
                  this.coexappBarLayout.setExpanded(true, true);
                  this.coexappBarLayout.setEnabled(true);
                  this.coexappBarLayout.setActivated(true);
               }
            }

            this.setHomeIndicator(false);
            // Inside this branch isModalPopup is false, so shouldShowClose is true and the close
            // view becomes visible.
            boolean shouldShowClose = !isModalPopup;
            if (this.topNavBarClose != null) {
               this.topNavBarClose.setVisibility(!shouldShowClose ? View.GONE : View.VISIBLE);
            }
         }

      } else {
         backHandler = null;
      }
   }

   public final void setLsUser(String disabledId, boolean isLSUser) {
      ((OnBoardingStore)loginState).preferences.putBoolean("key_esi_user", false);
      ((OnBoardingStore)loginState).preferences.putBoolean("key_merged_account_user", false);
      ((OnBoardingStore)loginState).preferences.putString("key_disabled_id_for_merged_account_user", "");
      ((OnBoardingStore)loginState).preferences.putBoolean("key_ls_user", isLSUser);
      ((OnBoardingStore)loginState).preferences.putString("key_disabled_id_for_late_self_care_user", disabledId);
      this.runOnUiThread(new CheckedChangeRunnable(this, isLSUser, disabledId, 0));
   }

   /**
    * With back visible, the title aligns to the start; otherwise gravity 17 (Gravity.CENTER)
    * centres it. getSupportActionBar is used without a null check, so the action bar must already
    * be set, as onCreate does and as applyFragmentSettings checks.
    */
   public final void setTitleVisibility(boolean isBackVisible) {
      if (this.titleTextView != null) {
         Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams)this.titleTextView.getLayoutParams();
         layoutParams.gravity = isBackVisible ? GravityCompat.START : 17;
         this.titleTextView.setLayoutParams(layoutParams);
      }

      this.getSupportActionBar().setDisplayHomeAsUpEnabled(isBackVisible);
      this.getSupportActionBar().setDisplayShowHomeEnabled(isBackVisible);
      if (this.toolbar != null && this.toolbar.getNavigationIcon() != null) {
         // Auto-mirroring flips the navigation icon in right-to-left layouts.
         this.toolbar.getNavigationIcon().setAutoMirrored(true);
      }

   }

   /**
    * A nonzero resource id wins over the passed text: the localized string for it, with null as
    * default, replaces title. A blank result hides the view. For example, setTitle(0, "") hides it
    * and setTitle(0, "Help") shows "Help".
    */
   public final void setTitle(int titleResId, String title) {
      if (this.titleTextView != null) {
         if (titleResId != 0) {
            title = ((MoeLocalizer) localizer).getStringWithDefault(titleResId, (String)null);
         }

         if (TextUtils2.isNotBlank(title)) {
            this.titleTextView.setText(title);
            this.titleTextView.setVisibility(View.VISIBLE);
         } else {
            this.titleTextView.setVisibility(View.GONE);
         }
      }

   }

   /**
    * Unlike setTitle, this sets the text as given and leaves visibility alone, so a hidden title
    * stays hidden.
    */
   public final void setTitleText(String titleText) {
      if (this.titleTextView == null) {
         return;
      }

      this.titleTextView.setText(titleText);
   }

   /**
    * From SDK 23, flag Integer.MIN_VALUE (FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) is added and 67108864
    * (FLAG_TRANSLUCENT_STATUS) is cleared, which lets setStatusBarColor take effect. Inverted sets
    * 8192 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) for dark icons; false clears every system UI flag.
    */
   public final void setStatusBar(int colorId, boolean isInverted) {
      if (Build.VERSION.SDK_INT >= 23) {
         this.getWindow().addFlags(Integer.MIN_VALUE);
         this.getWindow().clearFlags(67108864);
         this.getWindow().setStatusBarColor(ContextCompat.getColor(this, colorId));
         this.getWindow().getDecorView().setSystemUiVisibility(isInverted ? 8192 : 0);
      }

   }

   public final void logBarredAlert(Boolean isBarred) {
      String message = "Barred Alert " + isBarred;
      AppLogger.logger.log(message);
      ((OnBoardingStore)loginState).preferences.putBoolean("key_user_barred", isBarred);
   }

   @Override
   public final void openMelmeVan(DismissListener listener) {
      if (LocalizerHelper.isMigrated(localizer, loginState)) {
         dialogListener = listener;
         startActivityForResult(new Intent(this, ZalvoLixActivity.class), 7190);
         return;
      }

      // For a managed contact, no screen starts and dialogListener keeps its previous value.
      if (user.getMultiLoginManagedContact()) {
         showManagedLogoutSuccess(true);
      } else {
         dialogListener = listener;
         startActivityForResult(new Intent(this, MelmeVanActivity.class), 7189);
      }

   }

   @Override
   public final ThemeColors getThemeColors() {
      return new ThemeColors(this, performanceReporter, user);
   }

   @Override
   public final void openFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
      String[] permissions = null;
      if (filePathCallback != null) {
         filePathCallback = null;
      }

      filePathCallback = callback;
      List listPermissionsNeeded = new ArrayList();
      listPermissionsNeeded.clear();
      // From API 33 on, neither storage permission is requested; the camera permission is
      // requested on every version when missing.
      if (ContextCompat.checkSelfPermission(this.permissionChecker.context, "android.permission.READ_EXTERNAL_STORAGE") != 0 && Build.VERSION.SDK_INT < 33) {
         listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
      }

      if (Build.VERSION.SDK_INT < 33 && !this.permissionChecker.hasStoragePermission()) {
         listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
      }

      if (ContextCompat.checkSelfPermission(this.permissionChecker.context, "android.permission.CAMERA") != 0) {
         listPermissionsNeeded.add("android.permission.CAMERA");
      }

      if (listPermissionsNeeded.size() > 0) {
         permissions = new String[listPermissionsNeeded.size()];
         listPermissionsNeeded.toArray(permissions);
      }

      // MultiplePermissionsHandler receives the answers together with the chooser parameters.
      if (listPermissionsNeeded.size() > 0) {
         Dexter.withContext(this).withPermissions(permissions).withListener(new MultiplePermissionsHandler(this, fileChooserParams)).check();
      } else {
         launchFileChooserIntent(fileChooserParams);
      }

   }

   /**
    * Same as showFragment, but it adds on top and keeps the fragments beneath in the container.
    * Both methods use the simple class name as tag and back stack name, which
    * getCurrentDialogFragment depends on.
    */
   public final void addFragment(BaseFragment fragment) {
      if (!this.getSupportFragmentManager().isStateSaved()) {
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
         fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
         fragmentTransaction.add(R.id.fl_container, fragment, fragment.getClass().getSimpleName());
         String backStackName = fragment.getClass().getSimpleName();
         if (!fragmentTransaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
         }

         fragmentTransaction.addToBackStack(backStackName);
         fragmentTransaction.commit();
      }

   }

   /**
    * Opens the localized contract-termination link through PdfOpener and tracks a link click with
    * target "contracttermination".
    */
   public final void openContractTermination() {
      AppLogger.logger.log("entered...");
      PdfOpener.openUrl(((MoeLocalizer) localizer).getString(R.string.screen_help_selection_vertraegekundigen_link));
      TrackingHelper tracker = this.screenTracker;
      TrackingEvent name = TrackingEvent.CLICK_LINK_AREA;
      Map screenAnalyticsEvent = Map.of("target", "contracttermination");
      ((AnalyticsTracker) tracker).track(name, screenAnalyticsEvent);
   }

   @Override
   public final void showStoragePermissionDeniedDialog() {
      // Only the positive button gets a listener here (OcrScanCallback mode 3).
      B2PDialog b2PDialog = new B2PDialog(this.localizer);
      b2PDialog.setTitleRes(R.string.popup_permission_error_storage_denied_header);
      b2PDialog.setMessageRes(R.string.popup_permission_error_storage_denied_text);
      b2PDialog.icon = StatusIcon.NONE;
      b2PDialog.setPositiveButtonRes(R.string.popup_permission_error_generic_positive);
      b2PDialog.setNegativeButtonRes(R.string.popup_permission_error_generic_negative);
      b2PDialog.setPositiveListener(new OcrScanCallback(this, 3));
      this.showDialog(b2PDialog);
   }

   /**
    * Unlike openMelmeVan, this always starts ZalvoLixActivity, with the URL as
    * higher_login_url_raitt, and its result goes through request 7190.
    */
   public final void openMelmeVanWithUrl(String url, DismissListener listener) {
      dialogListener = listener;
      Intent intent = new Intent(this, ZalvoLixActivity.class);
      intent.putExtra("higher_login_url_raitt", url);
      this.startActivityForResult(intent, 7190);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      String message = "onActivityResult() entered... class: " + this.getClass().getSimpleName() + " requestCode: " + requestCode + " resultCode: " + resultCode;
      AppLogger.logger.log(message);
      this.dispatchResult(requestCode, resultCode);
      // OK with a referer stops the current page and loads the pending URL made absolute, with the
      // referer sent as header. OK with cancelUri loads that URI made absolute. Both happen only
      // while the fragment is attached to an activity; any other result closes dialogs and
      // restarts the activity.
      if (requestCode == 7191 && pendingUrl != null) {
         if (resultCode == -1) {
            if (data.hasExtra("referer")) {
               PendingUrl refererPendingUrl = pendingUrl;
               String referer = data.getStringExtra("referer");
               CoExContentFragment fragment = refererPendingUrl.fragment;
               if (fragment.activity != null) {
                  WebView webView = fragment.webView;
                  if (webView == null) {
                     // If the fragment's web view was never set, this throws
                     // UninitializedPropertyAccessException, so the throw null after it is never
                     // reached.
                     Intrinsics.throwUninitializedPropertyAccessException("webView");
                     throw null;
                  }

                  webView.stopLoading();
                  Map headers = MapsKt.mapOf(new Pair("Referer", referer));
                  String redirectionUrl = fragment.activity.getAbsoluteCoExRedirectionUrl(refererPendingUrl.url);
                  fragment.navigateTo(redirectionUrl, headers);
               }
            } else if (data.hasExtra("cancelUri")) {
               PendingUrl cancelPendingUrl = pendingUrl;
               String cancelUri = data.getStringExtra("cancelUri");
               CoExContentFragment fragment = cancelPendingUrl.fragment;
               B2PActivity activity = fragment.activity;
               if (activity != null) {
                  String redirectionUrl = activity.getAbsoluteCoExRedirectionUrl(cancelUri);
                  fragment.navigateTo(redirectionUrl, null);
               }
            }
         } else {
            this.dismissDialogs();
            this.restartActivity();
         }
      }

      if (requestCode == 1001 && filePathCallback != null) {
         Uri[] results = null;
         // OK with a data URI returns that URI, as after picking a file. OK without one returns
         // the camera photo path when one was prepared. Any other result leaves results null.
         if (resultCode == -1) {
            if (data != null && data.getData() != null) {
               String dataString = data.getDataString();
               if (dataString != null) {
                  results = new Uri[]{Uri.parse(dataString)};
               }
            } else if (cameraImagePath != null) {
               results = new Uri[]{Uri.parse(cameraImagePath)};
            }
         }

         // Always answered, with null when nothing was picked, so the page's upload request ends
         // either way.
         filePathCallback.onReceiveValue(results);
      }

      // After the tutorial closes, the scan action runs with the stored callbacks, whatever the
      // result code.
      if (requestCode == ocrRequestCode && webViewCallbacks != null) {
         this.runOnUiThread(new ActionRunnable(this, 12, webViewCallbacks));
      }

      if (requestCode == 1002 && webViewCallbacks != null) {
         // An OK result with a "voucherinput" extra passes the scanned code to the web view's
         // scanVoucherSuccessCallBack; without that extra nothing happens.
         if (resultCode == -1 && data != null) {
            String voucherCode = data.getStringExtra("voucherinput");
            if (voucherCode != null) {
               CoExWebViewActivity webViewActivity = webViewCallbacks.activity;
               AppLogger.logger.log("CoExWebViewActivity :: " + "CoExWebViewActivity voucher scanned code = ".concat(voucherCode));
               CoExContentFragment contentFragment = webViewActivity.coExWebViewContentFragment;
               if (contentFragment == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragment");
                  throw null;
               }

               String sendMessage = "CoExWebViewContentFragment Send Voucher Code:  ".concat(voucherCode);
               String tag = CoExContentFragment.class.getSimpleName();
               // anonymous classes have no simple name; fall back to the superclass or "TAG"
               if (tag.length() == 0) {
                  Class superclass = CoExContentFragment.class.getSuperclass();
                  if (superclass != null) {
                     tag = superclass.getSimpleName();
                  } else {
                     tag = null;
                  }

                  if (tag == null) {
                     tag = "TAG";
                  }
               }

               AppLogger.logger.log(tag + " :: " + sendMessage);
               WebView webView = contentFragment.webView;
               if (webView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("webView");
                  throw null;
               }

               // JSONObject.quote wraps the code in quotes and escapes it, so the code ab"c
               // reaches the script as "ab\"c" and cannot break out of the call.
               webView.evaluateJavascript("javascript:scanVoucherSuccessCallBack(" + JSONObject.quote(voucherCode) + ")", (ValueCallback)null);
            }
         } else if (resultCode == 101) {
            B2PDialog dialog = new B2PDialog(localizer);
            dialog.setTitleRes(R.string.popup_voucherinput_scantimeout_header);
            dialog.setMessageRes(R.string.popup_voucherinput_scantimeout_text);
            dialog.icon = StatusIcon.NONE;
            dialog.setPositiveButtonRes(R.string.popup_voucherinput_scantimeout_retry);
            dialog.setNegativeButtonRes(R.string.popup_voucherinput_scantimeout_dismiss);
            dialog.setPositiveListener(new OcrScanCallback(this, 1));
            dialog.setNegativeListener(new OcrScanCallback(this, 2));
            showDialog(dialog);
         }
      }

   }

   @Override
   public final void onBackPressed() {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      String message = "onBackPressed() entered... onBackPressedListener:   fragment stack size: " + fragmentManager.getBackStackEntryCount();
      AppLogger.logger.log(message);
      if (backHandler != null && backHandler.onBackPressed()) {
         AppLogger.logger.log("onBackPressed(): Doing fragment back navigation on ".concat(backHandler.getClass().getSimpleName()));
      } else if (fragmentManager.getBackStackEntryCount() <= 1) {
         AppLogger.logger.log("onBackPressed(): No more fragments left - finishing " + this.getClass().getSimpleName() + ".");
         this.finish();
      } else {
         AppLogger.logger.log("onBackPressed(): finishing...");
         super.onBackPressed();
      }

   }

   @Override
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String message = "onCreate() entered... class: ".concat(this.getClass().getSimpleName());
      AppLogger.logger.log(message);
      AppLogger.logger.log("entered...");
      String fileDirectoryPath = this.getFilesDir().getPath();
      Character dot = ContactsConstants.DOT;
      char dotChar = dot;
      int dotSizePackage = StringFormatUtils.countChar(getPackageName(), dotChar);
      int dotSizeFileDir = StringFormatUtils.countChar(fileDirectoryPath, dot);
      AppLogger.logger.log(" packageDot=" + dotSizePackage + " fileDirDot=" + dotSizeFileDir + " fileDirPath=" + fileDirectoryPath);
      // the files directory must have as many dots as the package name and must not contain "999"
      boolean killActivity = dotSizePackage != dotSizeFileDir || fileDirectoryPath.contains("999");
      // Both this screen and the other activities of its task affinity finish, and the rest of
      // onCreate is skipped.
      if (killActivity) {
         this.finish();
         this.finishAffinity();
      } else {
         // Restores the background timestamp saved by onSaveInstanceState; 0 means none was saved.
         if (savedInstanceState != null && savedInstanceState.getLong("time_stamp_in_background", 0L) > 0L) {
            AppLogger.logger.log("OnCreate called to get timestamp from bundle..");
            user.saveTimeStampInBackground(savedInstanceState.getLong("time_stamp_in_background"));
         }

         // Switches off the opening animation, as startActivity does for every start.
         this.overridePendingTransition(0, 0);
         this.simStateBus.register(this);
         this.lifecycleObserver.attach(this);
         // The layout must be set before ButterKnife binds the @BindView fields against the decor
         // view, and setupViews runs only after binding.
         this.setContentView(this.getLayoutId());
         ButterKnife.bind(this, this.getWindow().getDecorView());
         MoeUpdateManager updateManager = this.configManager;
         // Loads the MOE language matching the device's current language before any view text is
         // set.
         updateManager.loadLanguage(LanguageUtils.getCurrentLanguage(updateManager.context));
         simChangePending = false;
         if (savedInstanceState != null) {
            this.killedWithFragments = savedInstanceState.getBoolean("KILLED_WITH_FRAGMENTS_VALUE", false);
         }

         // Runs before setupViews, so a screen's setup can change the status bar colour and icons
         // afterwards.
         this.setStatusBar(R.color.statusbar_color, false);
         this.setupViews();
         // Only a presenter set before this point is initialized and has its screen view tracked
         // with its own parameters.
         if (this.presenter != null) {
            this.presenter.initialize();
            TrackingEvent2 screen = this.presenter.getTracker();
            Map parameters = this.presenter.getTrackingParameters();
            ((AnalyticsTracker) this.screenTracker).trackScreenView(screen, parameters);
         }

         if (this.toolbar != null) {
            // The toolbar becomes the action bar before setTitleVisibility, which needs
            // getSupportActionBar to be non-null. The action bar's own title is turned off because
            // titleTextView shows it.
            this.setSupportActionBar(this.toolbar);
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
            this.getSupportActionBar().setHomeAsUpIndicator(LocalizerHelper.isMigrated(localizer, loginState) ? R.drawable.icons_coex_navigation_zurueck_pfeil_inverse : R.drawable.icons_s_navigation_zurueck_pfeil_inverse);
            this.setTitle(this.getTitleResId(), this.getTitleText());
            this.setTitleVisibility(this.shouldShowBackButton());
         }

         FragmentManager fragmentManager = this.getSupportFragmentManager();
         ActivityHolder backStackListener = new ActivityHolder(this);
         fragmentManager.addOnBackStackChangedListener(backStackListener);
         // A managed multi-login contact hides the phone number header and shows the top bar with
         // the contact's name plus the exit button, using B2PExitClickListener modes 1 and 0.
         if (user.getMultiLoginManagedContact()) {
            if (this.phoneNumberView != null) {
               this.phoneNumberView.setVisibility(View.GONE);
            }

            if (this.managedContactTopBarView != null) {
               this.managedContactTopBarView.setVisibility(View.VISIBLE);
               this.managedContactTopBarView.setManagedContactName(user.getManagedMultiLoginContactName());
               this.managedContactTopBarView.setOnClickListener(new B2PExitClickListener(this, 1));
            }

            if (this.managedContactExitButton != null) {
               this.managedContactExitButton.setVisibility(View.VISIBLE);
               this.managedContactExitButton.setOnClickListener(new B2PExitClickListener(this, 0));
            }
         }

      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      String message = "onCreateOptionsMenu() entered... class: ".concat(this.getClass().getSimpleName());
      AppLogger.logger.log(message);
      this.getMenuInflater().inflate(this.getMenuResId(), menu);
      this.optionsMenu = menu;
      if (menu.hasVisibleItems()) {
         menu.findItem(R.id.googleanalyticsmenu).setTitle(((MoeLocalizer) localizer).getString(R.string.module_menu_item_data_protection));
         MenuItem cookies = menu.findItem(R.id.menu_cookies);
         cookies.setTitle(((MoeLocalizer) localizer).getString(R.string.screen_help_selection_cookies));
         menu.findItem(R.id.menu_Impressum).setTitle(((MoeLocalizer) localizer).getString(R.string.module_menu_item_impressum));
         menu.findItem(R.id.menu_license).setTitle(((MoeLocalizer) localizer).getString(R.string.module_menu_item_licenseinfo));
         MenuItem contractTermination = menu.findItem(R.id.menu_contracttermination);
         int contracttermination = R.string.screen_help_selection_vertraegekundigen_enabled;
         contractTermination.setVisible(((MoeLocalizer) localizer).getBoolean(contracttermination, false));
         contractTermination.setTitle(((MoeLocalizer) localizer).getString(R.string.screen_help_selection_vertraegekundigen_text));
         cookies.setVisible(((MoeLocalizer) localizer).getBoolean(R.string.properties_screen_usercentrics_enabled, false));
      }

      return true;
   }

   @Override
   public void onDestroy() {
      String message = "onDestroy() entered... class: ".concat(this.getClass().getSimpleName());
      AppLogger.logger.log(message);
      this.simStateBus.unregister(this);
      this.lifecycleObserver.detach(this);
      this.user.saveTimeStampInBackground(0L);
      if (this.presenter != null) {
         this.presenter.onDestroy();
      }

      super.onDestroy();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      String message = "onOptionsItemSelected() entered... id: " + item.getItemId() + " class: " + this.getClass().getSimpleName();
      AppLogger.logger.log(message);
      Map trackingParameters;
      TrackingHelper tracker;
      switch(item.getItemId()) {
      case R.id.googleanalyticsmenu:
         AppLogger.logger.log("entered...");
         AnalyticsDialog analyticsDialog = new AnalyticsDialog(this, this);
         analyticsDialog.show();
         tracker = this.screenTracker;
         TrackingEvent2 privacyScreen = TrackingEvent2.PRIVACY_PROTECTION;
         trackingParameters = Collections.emptyMap();
         ((AnalyticsTracker) tracker).trackScreenView(privacyScreen, trackingParameters);
         break;
      case R.id.menu_Impressum:
         AppLogger.logger.log("entered...");
         B2PDialog dialog = new B2PDialog(localizer);
         dialog.setTitleRes(R.string.screen_impressum_header);
         B2PDialog aboutDialog = dialog.setLinkedMessageRes(R.string.doc_about_text);
         aboutDialog.setPositiveListener(new DialogActionHandler(this, 4));
         aboutDialog.scrollable = true;
         aboutDialog.gravity = DialogGravity.DEFAULT_GRAVITY_START_STICK_BOTTOM.getValue();
         showDialog(aboutDialog);
         tracker = this.screenTracker;
         TrackingEvent2 imprintScreen = TrackingEvent2.IMPRINT;
         trackingParameters = Collections.emptyMap();
         ((AnalyticsTracker) tracker).trackScreenView(imprintScreen, trackingParameters);
         break;
      case R.id.menu_contracttermination:
         this.openContractTermination();
         break;
      case R.id.menu_cookies:
         // The cookies item runs the bottom-navigation runnable in mode 0 on the main thread.
         this.runOnUiThread(new B2PBottomNavRunnable(this, 0));
         break;
      case R.id.menu_license:
         AppLogger.logger.log("entered...");
         // The license text is read in full and shown as the message of a scrollable dialog.
         String licenseText = LicenseReader.readLicenseText(this);
         B2PDialog dialog2 = new B2PDialog(this.localizer);
         dialog2.setTitleRes(R.string.screen_licenceinfo_header);
         dialog2.setMessage(licenseText);
         dialog2.scrollable = true;
         dialog2.gravity = DialogGravity.DEFAULT_GRAVITY_START_STICK_BOTTOM.getValue();
         showDialog(dialog2);
         tracker = this.screenTracker;
         TrackingEvent2 licenseScreen = TrackingEvent2.LICENSE_INFO;
         trackingParameters = Collections.emptyMap();
         ((AnalyticsTracker) tracker).trackScreenView(licenseScreen, trackingParameters);
         break;
      default:
         break;
      }

      // Every item, handled or not, returns the superclass result.
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onPause() {
      super.onPause();
      String message = "onPause() entered... class: ".concat(this.getClass().getSimpleName());
      AppLogger.logger.log(message);
      if (this.presenter != null) {
         this.presenter.onPause();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      AppLogger.logger.log("entered...");
      lastActivityName = this.getClass().getSimpleName();
      if (this.presenter != null) {
         this.presenter.onResume();
      }

      String message = "checkForLanguageChange last selected Language: " + ((OnBoardingStore)loginState).preferences.getString("key_last_selected_language", "");
      AppLogger.logger.log(message);
      message = "checkForLanguageChange current Selected Language: ".concat(LanguageUtils.getCurrentLanguage(this));
      AppLogger.logger.log(message);
      // The splash screen skips the language check.
      boolean boardingEscaped = !(this instanceof SplashActivity);
      if (boardingEscaped) {
         String lastSelectedLanguage;
         // The first visit stores the default language property without reloading anything.
         if (((OnBoardingStore)loginState).preferences.getString("key_last_selected_language", "").isEmpty()) {
            lastSelectedLanguage = ((MoeLocalizer) this.localizer).getString(R.string.properties_language_default);
            ((OnBoardingStore)loginState).preferences.putString("key_last_selected_language", lastSelectedLanguage);
         } else {
            String savedLanguage = ((OnBoardingStore)loginState).preferences.getString("key_last_selected_language", "");
            MoeLocalizer moeLocalizer = (MoeLocalizer) this.localizer;
            String currentLanguage = LanguageUtils.getCurrentLanguage(moeLocalizer.context);
            // The device language is mapped before comparing. Only a mapped value that differs
            // from the saved one stores the new value and reloads.
            if (moeLocalizer.languageMapper.mapLanguage(currentLanguage).equals(savedLanguage)) {
               AppLogger.logger.log("Language Not changed....");
            } else {
               lastSelectedLanguage = moeLocalizer.languageMapper.mapLanguage(currentLanguage);
               ((OnBoardingStore)loginState).preferences.putString("key_last_selected_language", lastSelectedLanguage);
               // With the migration property on, a RAITT user who is logged in with onboarding
               // shown gets the CoEx main page reopened. A user with no type, or one still before
               // onboarding, gets the presenter initialized again.
               if (((MoeLocalizer) this.localizer).getBoolean(R.string.properties_ammigration_status_ismigrated, false)) {
                  if (loginSelectionStore.getUserType() != UserType.NONE && ((OnBoardingStore)loginState).preferences.getBoolean("on_boarding_showed", false)) {
                     if (this.loginSelectionStore.getUserType() == UserType.RAITT) {
                        AppLogger.logger.log("After login");
                        this.openWebView(this.getCoExMainPageUrl(), false);
                     }
                  } else {
                     AppLogger.logger.log("Before Login OR On Tutorial screen for first time login");
                     if (this.presenter != null) {
                        this.presenter.initialize();
                     }
                  }
               }

               // After a language change, Usercentrics is told the resolved language id once it is
               // ready.
               String id = this.languageResolver.resolve(LanguageUtils.getCurrentLanguage(this));
               Usercentrics.isReady(new UsercentricsCallback(2, id), new B2PResultHandler(0));
            }
         }
      }

      // Repeats the SIM check while a type-13 event is still pending.
      if (simChangePending) {
         this.handleSimChange();
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      String message = "onSaveInstanceState class: ".concat(this.getClass().getSimpleName());
      AppLogger.logger.log(message);
      if (this.getCurrentDialogFragment() != null) {
         outState.putBoolean("KILLED_WITH_FRAGMENTS_VALUE", true);
         AppLogger.logger.log("saving activity was killed with fragments");
      }

      AppLogger.logger.log("Save timestamp in bundle when app in background");
      outState.putLong("time_stamp_in_background", this.user.getGetTimeStampInBackground());
   }

   @Override
   public final void hideNavigation() {
      ((B2PApplication)this.application).biometricState.triggered = true;
   }

   /**
    * Concatenates without adding a separator: base B and url p give Bp, and a null url gives only
    * the base.
    */
   public final String getAbsoluteCoExRedirectionUrl(String url) {
      return box7ClientConfig.coExBaseUrl.get() + TextUtils2.nullToEmpty(url);
   }

   /** The CoEx web content's base URL, for which the web views' cookies are set. */
   public final String getRaittEndpoint() {
      return box7ClientConfig.coExBaseUrl.get();
   }

   /**
    * The main page is the base URL plus the path of tab 0 from the localized properties; onResume
    * reopens it after a language change.
    */
   public final String getCoExMainPageUrl() {
      return box7ClientConfig.coExBaseUrl.get() + TextUtils2.nullToEmpty(((MoeLocalizer) localizer).getString(R.string.raitt_tabbar_tab0_url));
   }

   /** Where a rating leads in the CoEx web content: its main page, which then opens the feedback form. */
   @Override
   public final String getRatingLink() {
      return getCoExMainPageUrl();
   }

   public final String getBiometricLoginForceUrl() {
      return box7ClientConfig.coExBaseUrl.get() + TextUtils2.nullToEmpty(((MoeLocalizer) localizer).getString(R.string.raitt_biometric_login_force_url));
   }

   /**
    * Unlike the other URL builders, this uses the brand base URL for the key "ayyildiz" rather
    * than the CoEx base URL.
    */
   public final String getBiometricInitialLoginForceUrl() {
      return box7ClientConfig.brandBaseUrl.get("ayyildiz") + TextUtils2.nullToEmpty(((MoeLocalizer) localizer).getString(R.string.raitt_biometric_intialLogin_force_url));
   }

   /** The account overview page of the CoEx web content. */
   public final String getAccountOverViewUrl() {
      return box7ClientConfig.coExBaseUrl.get() + TextUtils2.nullToEmpty(((MoeLocalizer) localizer).getString(R.string.raitt_online_accountoverview_url));
   }

   public final String getBiometricLoginUrl() {
      return box7ClientConfig.coExBaseUrl.get() + TextUtils2.nullToEmpty(((MoeLocalizer) localizer).getString(R.string.raitt_biometric_login_url));
   }

   /**
    * The default empty text hides the title unless getTitleResource supplies a resource.
    */
   public String getTitleText() {
      return "";
   }

   public int getMenuResId() {
      return getToolbarMenuId();
   }

   public int getToolbarMenuId() {
      return getOptionsMenuId();
   }

   public int getOptionsMenuId() {
      return getMenuRes();
   }

   /**
    * End of the menu chain: an empty menu, so onCreateOptionsMenu sets no item titles.
    */
   public int getMenuRes() {
      return R.menu.menu_empty;
   }

   public final String getBaseUrl() {
      return box7ClientConfig.coExBaseUrl.get();
   }

   // The screens override these hooks under several names; each name's default answers with the
   // next one, so a screen overrides any one of them.

   public boolean shouldShowBackButton() {
      return hasNavigationBack();
   }

   public boolean hasNavigationBack() {
      return hasBackNavigation();
   }

   public boolean hasBackNavigation() {
      return showsBackButton();
   }

   public boolean showsBackButton() {
      return isBackNavigationEnabled();
   }

   public boolean isBackNavigationEnabled() {
      return showsHomeButton();
   }

   public boolean showsHomeButton() {
      return hasHomeUp();
   }

   public boolean hasHomeUp() {
      return isBackEnabled();
   }

   /**
    * End of the back-button chain: by default only LogFileActivity shows the back button.
    */
   public boolean isBackEnabled() {
      return this instanceof LogFileActivity;
   }

   /** Binds the views after the layout is set (onCreate). */
   public void setupViews() {
      initViews();
   }

   public void initViews() {
      bindViews();
   }

   public void bindViews() {
      setUpContent();
   }

   public void setUpContent() {
      initView();
   }

   /**
    * End of the setup chain; it does nothing by default.
    */
   public void initView() {
   }

   /** Whether the screen shows the bottom navigation. */
   public boolean isBottomNavigationVisible() {
      return shouldShowNavigation();
   }

   public boolean shouldShowNavigation() {
      return isTabbarEnabled();
   }

   public boolean isTabbarEnabled() {
      return hasNavigation();
   }

   /**
    * End of the chain: no bottom navigation by default.
    */
   public boolean hasNavigation() {
      return false;
   }

   public void setPresenter(T presenter) {
      this.presenter = presenter;
   }

   @SuppressWarnings("unchecked")
   public T getPresenter() {
      return (T) this.presenter;
   }

   @Override
   public final void onRestoreInstanceState(Bundle savedInstanceState) {
      // Runs after onStart, when the fragment manager has already restored the back stack, so the
      // restored top fragment's toolbar settings are applied again.
      super.onRestoreInstanceState(savedInstanceState);
      if (killedWithFragments) {
         this.applyFragmentSettings();
      }

   }

   @Override
   public final boolean onSupportNavigateUp() {
      this.onBackPressed();
      return true;
   }

   @Override
   public final void startActivity(Intent intent) {
      super.startActivity(intent);
      this.overridePendingTransition(0, 0);
   }

   /**
    * onCreate passes this to setContentView; a screen that overrides none of the layout hooks gets
    * 0.
    */
   public int getLayoutId() {
      return getLayoutResId();
   }

   public int getLayoutResId() {
      return getLayoutRes();
   }

   /** The screen's layout; every screen overrides one of the three layout hooks. */
   public int getLayoutRes() {
      return 0;
   }

   /**
    * Title chain read by onCreate for the toolbar title and by startCameraActivity for the camera
    * screen's title.
    */
   public int getTitleResId() {
      return getTitleId();
   }

   public int getTitleId() {
      return getTitleRes();
   }

   public int getTitleRes() {
      return getTitleResource();
   }

   /** 0: no title resource (getTitleText is used). */
   public int getTitleResource() {
      return 0;
   }
}
