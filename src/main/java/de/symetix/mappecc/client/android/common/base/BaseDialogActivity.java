/*
 * Base activity that every screen derived from it uses to show dialogs, a progress indicator and
 * full-screen error views, and to move to the home, login and CoEx web screens. Most dialog
 * helpers build a B2PDialog with localized texts and button actions and pass it to showDialog,
 * which posts the actual display to the UI thread. Progress is a single ProgressDialogFragment
 * held in progressDialog; showMessageRes creates it and dismissDialogs removes it, both under
 * lock. Lifecycle callbacks keep isDestroyed and isPaused current, and display paths check these
 * flags first. onCreate registers networkCallback and onDestroy unregisters it, and
 * registerSmsReceiver is paired with unregisterSmsReceiver.
 */
package de.symetix.mappecc.client.android.common.base;

import auth.AuthManager;
import errors.ErrorHandler;
import app.device.DeviceInfo;
import session.SessionManager;
import consumption.ScreenRouter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.DaggerAppCompatActivity;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.broadcastreceiver.B2PSMSBroadcastReceiver;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.webview.CoExGenericWebView;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.pack.postpaid.PackPostpaidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;
import appdialog.AppDialog;
import appdialog.ShowDialogRunnable;
import biometric.AuthResultCallback;
import app.box7error.Box7ResultHandler;
import app.box7error.UserSessionCache;
import app.callback.CleanupAction;
import zaltadex.ExitCallback;
import coex.url.CoExUrlUtils;
import app.coex.webview.CoExWebViewCallbacks;
import app.common.ActionDispatcher;
import app.common.DialogActionWrapper;
import app.common.HtmlTextUtils;
import app.common.LocalizerHelper;
import app.common.NetworkStatus;
import app.compat.ReceiverCompat;
import com.usercentrics.sdk.Usercentrics;
import androidx.core.content.ContextCompat;
import dialog.DialogIconType;
import app.dispatch.TaskDispatcher;
import errorview.ErrorDialogView;
import events.ScreenEvent;
import com.google.common.eventbus.EventBus;
import app.zalvolix.DialogButtonListener;
import icons.IconType;
import io.Logger;
import io.Logger3;
import listeners.TaskLogListener;
import localization.Localizer;
import app.lowerlogin.LowerLoginManager;
import logout.CoExLogoutManager;
import logout.LogoutHandler;
import util.StringUtils;
import task.BaseTask;
import navigation.Navigator;
import navigation.Router;
import oc.InfoDialog;
import progress.ProgressDialogFragment;
import app.login2.LoginUrlBuilder;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import app.login.SmsLoginController;
import app.status.StatusIcon;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;
import text.TextUtils2;
import error2.TrackingHelper;
import error2.UserPreferences;
import tracking.TrackingEvent;

import java.util.Collections;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Cache;

/**
 * Subclasses must supply getRatingLink; several methods also cast this to B2PActivity, so those
 * only work in B2PActivity subclasses.
 */
public abstract class BaseDialogActivity extends BaseActivity implements IB2pView {

    public static final int ZERO = 0;

    /**
     * Passed to every B2PDialog and cast to MoeLocalizer for direct string lookups, so it must be
     * a MoeLocalizer at runtime or those casts throw ClassCastException.
     */
    public Localizer localizer;
    /**
     * Replaced with a new ErrorDialogView each time showCoExNoInternetDialog runs, after the
     * previous one is dismissed; onDestroy dismisses it too.
     */
    public ErrorDialogView noConnectionDialog;
    /**
     * Managed like noConnectionDialog, but by showCoExServerErrorDialog.
     */
    public ErrorDialogView serverErrorDialog;
    /**
     * showDialog only reads this to decide whether a dismissPrevious dialog must first close an
     * earlier one; onDestroy dismisses it.
     */
    public AppDialog currentDialog;
    /**
     * The only progress fragment; created in showMessageRes and dismissed and cleared in
     * dismissDialogs, both while holding lock.
     */
    public ProgressDialogFragment progressDialog;

    /**
     * Passed with localizer to LocalizerHelper.isMigrated, which chooses between the two login
     * flows in showSessionTimeout, setEventBus, setScreenLocked and onLoginSuccess.
     */
    protected UserPreferences loginState;
    protected UserModel user;
    protected CoExUrlUtils appConfig;
    /**
     * Cast to Router wherever a BaseTask has to be run.
     */
    protected Navigator navigator;
    /**
     * Cast to LogoutHandler for logout and for marking a session timeout.
     */
    protected CoExLogoutManager loginFlow;
    protected TrackingHelper screenTracker;
    protected O2Cookiejar cookieJar;
    protected NetworkStatus contextProvider;
    protected LoginUrlBuilder reLoginUrlProvider;
    /**
     * Cast to PerformanceTimingManager2 in refreshScreen.
     */
    BasePerformanceTracker performanceReporter;
    /**
     * Cleared in onLoginSuccess before the login screen opens.
     */
    UserSessionCache sessionManager;
    Cache httpCache;
    /**
     * ScreenEvent objects are posted here before a few screen changes.
     */
    EventBus analyticsTracker;
    // Filled by BaseMembersInjector only.
    public AuthManager authManager;
    public ErrorHandler errorHandler;
    public DeviceInfo deviceInfo;
    public SessionManager baseSessionManager;
    public ScreenRouter router;
    /**
     * Set in onPause and cleared in onResumeFragments; only isStateInvalid reads it, so no
     * progress fragment is created while the screen is paused.
     */
    public boolean isPaused;
    /**
     * Guards the destroyed and finishing checks together with the creation and dismissal of
     * progressDialog, so the check and the change happen as one step.
     */
    public final Object lock = new Object();
    public boolean dialogFlag;
    /**
     * showDialog switches this from false to true when an onlyOneAllowed dialog gets through;
     * while it stays true, further onlyOneAllowed dialogs are dropped.
     */
    public final AtomicBoolean dialogShowing = new AtomicBoolean(false);
    /**
     * Set as the last step of onDestroy; display methods check it so nothing is shown on a dead
     * window.
     */
    public boolean isDestroyed = false;
    public final HashSet pendingItems = new HashSet<>();
    /**
     * The same instance must be given to unregisterNetworkCallback in onDestroy, so it is created
     * once per activity.
     */
    public final NetworkStateCallback networkCallback = new NetworkStateCallback(this);

    /**
     * Shows progress, records a LOG_OFF event with result=yes, then lets the navigator run the
     * request; the progress stays until some later code hides it.
     */
    public static void trackLogOffAndNavigate(BaseDialogActivity activity, BaseTask request) {
        activity.showProgress();
        TrackingHelper tracker = activity.screenTracker;
        TrackingEvent event = TrackingEvent.LOG_OFF;
        // The event properties are built as a one-entry map; putEntry returning an earlier value
        // for the key is treated as a duplicate and raises IllegalArgumentException.
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("result", "yes")};
        HashMap map = new HashMap<>(1);
        Map.Entry entry = entries[0];
        Object key = entry.getKey();
        if (StringUtils.putEntry(key, entry, map, key) != null) {
            throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
        }
        // The tracker receives a read-only view of the map.
        Map properties = Collections.unmodifiableMap(map);
        ((AnalyticsTracker) tracker).track(event, properties);
        ((Router) activity.navigator).navigate(request);
    }

    /** Asks for the camera permission (Dexter); listener hears the answer (CoExOCRTutorialActivity). */
    public final void requestPermission(com.karumi.dexter.listener.single.PermissionListener listener) {
        com.karumi.dexter.Dexter.withActivity(this).withPermission("android.permission.CAMERA").withListener(listener).check();
    }

    /**
     * Null entries are skipped, and unlike dismissDialogs(Dialog[]) it dismisses without checking
     * isShowing first.
     */
    public static void dismissAll(Dialog... dialogs) {
        for (Dialog dialog : dialogs) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void hideLoading() {
        hideProgress();
    }

    @Override
    public final void showBarredDialog() {
        // Single-message dialog with no listener, so tapping the button runs no action and
        // closeAfterAction only closes it.
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.raitt_popup_barred_title);
        dialog.setMessage(R.string.raitt_popup_barred_description);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveListener(null);
        dialog.closeAfterAction = true;
        showDialog(dialog);
    }

    @Override
    public final void showDialog(B2PDialog dialog) {
        // Once the activity is destroyed or finishing, the dialog is dropped silently.
        if (!this.isDestroyed && !this.isFinishing()) {
            // With dismissPrevious and an earlier dialog present, a closing runnable is queued
            // before the show runnable; this path skips the dialogShowing check completely.
            if (dialog.dismissPrevious && this.currentDialog != null) {
                Logger3.logger.info("isOnlyOneDialogAllowedDismissPrevious dismissing previous dialog to show current dialog!",
                        new Object[0]);
                this.runOnUiThread(new androidx.activity.e_2(22, this));
            } else if (dialog.onlyOneAllowed && !this.dialogShowing.compareAndSet(false, true)) {
                Logger3.logger.info("Not showing dialog because running in IsOnlyOneDialogAllowed Mode and another dialog is already shown!",
                        new Object[0]);
                return;
            }
            // Display is posted to the UI thread so callers on background threads can use this
            // method; on the UI thread it runs at once.
            this.runOnUiThread(new ShowDialogRunnable(this, 14, dialog));
        }
    }

    /**
     * Closes the progress indicator, records an exit_dialog popup view, then asks yes or no; yes
     * runs exitCallback and no runs cancelAction.
     */
    public final void showCoExExitDialog(ExitCallback exitCallback, ActionDispatcher cancelAction) {
        Logger3.logger.debug("CoEx Exit Dialog Entered", new Object[0]);
        dismissDialogs();
        TrackingHelper tracker = this.screenTracker;
        TrackingEvent event = TrackingEvent.POPUP_SCREEN;
        String screenNameKey = TrackingKey.SCREEN_NAME.getKey();
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>(screenNameKey, "exit_dialog")};
        HashMap map = new HashMap<>(1);
        Map.Entry entry = entries[0];
        Object key = entry.getKey();
        if (StringUtils.putEntry(key, entry, map, key) != null) {
            throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
        }
        Map properties = Collections.unmodifiableMap(map);
        ((AnalyticsTracker) tracker).track(event, properties);
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_exit_title);
        dialog.setMessage(R.string.popup_exit_description);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_generic_yes);
        dialog.setNegativeButton(R.string.popup_generic_no);
        dialog.setNegativeListener(cancelAction);
        dialog.setPositiveListener(exitCallback);
        // While another onlyOneAllowed dialog is up, this exit dialog is not shown at all.
        dialog.onlyOneAllowed = true;
        this.showDialog(dialog);
    }

    /**
     * Reuses the flight-mode texts with retry and overview buttons; dismissPrevious makes it
     * replace any current dialog instead of being dropped.
     */
    public final void showCoExGenericErrorDialog(CleanupAction retryAction, CleanupAction overviewAction) {
        Logger3.logger.debug("CoExContent WebView generic error occured...", new Object[0]);
        dismissDialogs();
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_no_connection_in_flight_mode_header);
        dialog.setMessage(R.string.popup_error_no_connection_in_flight_mode_text);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_overview);
        dialog.setNegativeListener(overviewAction);
        dialog.setPositiveListener(retryAction);
        dialog.dismissPrevious = true;
        this.showDialog(dialog);
    }

    /**
     * Logs out through the logout handler first, then opens the login screen as a fresh task and
     * finishes this screen.
     */
    public final void logoutToLogin() {
        ((LogoutHandler) this.loginFlow).logout();
        this.goToLoginActivity();
    }

    /**
     * Both buttons get a LogOffAction carrying logoutFlag, told apart by the codes 0 and 1; the
     * B2PActivity cast throws for other subclasses.
     */
    public final void showLogoutDialog(boolean logoutFlag) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_question_logout_header);
        B2PDialog messageDialog = dialog.withMessage(R.string.popup_question_logout_text);
        messageDialog.setPositiveButton(R.string.popup_generic_yes);
        messageDialog.setNegativeButton(R.string.popup_generic_no);
        B2PActivity activity;
        messageDialog.setPositiveListener(new LogOffAction(activity = (B2PActivity) this, logoutFlag, 0));
        messageDialog.setNegativeListener(new LogOffAction(activity, logoutFlag, 1));
        this.showDialog(messageDialog);
    }

    @Override
    public final void setContentView2(CallbackDispatcher dispatcher) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.withProgress = true;
        B2PDialog messageDialog = dialog.withMessage(R.string.clientLogin_sms_progress_text);
        messageDialog.setPositiveListener(new DialogActionWrapper(dispatcher, 0));
        messageDialog.setPositiveButton(R.string.popup_generic_cancel);
        messageDialog.closeAfterAction = true;
        messageDialog.iconRes = IconType.WITH_PROGRESS_ICON.getValue();
        this.showDialog(messageDialog);
    }

    /**
     * useDefaultTask picks LogoutTask variant 0, otherwise variant 1; without askConfirmation the
     * task goes straight to the navigator.
     */
    public final void showLogoutConfirmation(boolean askConfirmation, boolean useDefaultTask) {
        LogoutTask logoutTask;
        if (useDefaultTask) {
            logoutTask = new LogoutTask(this, 0);
        } else {
            logoutTask = new LogoutTask(this, 1);
        }

        if (askConfirmation) {
            B2PDialog dialog = new B2PDialog(this.localizer);
            dialog.setTitle(R.string.popup_question_logout_header);
            B2PDialog messageDialog = dialog.withMessage(R.string.popup_question_logout_text);
            messageDialog.setPositiveButton(R.string.popup_generic_yes);
            messageDialog.setNegativeButton(R.string.popup_generic_no);
            // Only the yes button starts the logout task; no goes to a DialogActionHandler.
            messageDialog.setPositiveListener(new TaskDispatcher(this, 1, logoutTask));
            messageDialog.setNegativeListener(new DialogActionHandler(this, 0));
            this.showDialog(messageDialog);
        } else {
            ((Router) this.navigator).navigate(logoutTask);
        }
    }

    /**
     * In the migrated flow the timeout is recorded and the login screen opens with
     * IS_SESSION_TIMEOUT set; otherwise the default logout runs without asking.
     */
    public final void showSessionTimeout() {
        if (LocalizerHelper.isMigrated(this.localizer, this.loginState)) {
            Boolean isTimeout = Boolean.TRUE;
            ((LogoutHandler) this.loginFlow).markTimeout();
            Intent intent = new Intent(this, ZaltaDexActivity.class);
            intent.putExtra("IS_SESSION_TIMEOUT", isTimeout);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
            this.startActivity(intent);
            this.finish();
        } else {
            this.showLogoutConfirmation(false, true);
        }
    }

    /**
     * Only builds the dialog; showConfirmDialog shows it after closing the progress indicator.
     */
    public B2PDialog createNoFlightModeDialog(B2PDialogCallback callback) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_no_connection_in_flight_mode_header);
        dialog.setMessage(R.string.popup_error_no_connection_in_flight_mode_text);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_overview);
        dialog.setPositiveListener(new DialogCallback(callback, 5));
        dialog.setNegativeListener(new DialogActionHandler(this, 9));
        dialog.onlyOneAllowed = true;
        return dialog;
    }

    @Override
    public final void showConfirmDialog(B2PDialogCallback callback) {
        dismissDialogs();
        showDialog(createNoFlightModeDialog(callback));
    }

    /**
     * Maintenance dialog with a failure icon; retry goes to callback and overview to a
     * DialogActionHandler.
     */
    public B2PDialog createMaintenanceDialog(B2PDialogCallback callback) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_maintenance_mode_enabled_header);
        dialog.setMessage(R.string.doc_maintenance_message);
        dialog.icon = StatusIcon.FAILURE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_overview);
        dialog.setPositiveListener(new DialogCallback(callback, 2));
        dialog.setNegativeListener(new DialogActionHandler(this, 8));
        dialog.onlyOneAllowed = true;
        return dialog;
    }

    @Override
    public final void openUri(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NO_HISTORY
        intent.setFlags(1073741824);
        intent.setData(uri);
        // With no readable extension the MIME type is null and the plain intent is used.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        HashSet chooserMimeTypes = new HashSet<>();
        chooserMimeTypes.add("application/pdf");
        int useChooser = (mimeType != null && chooserMimeTypes.contains(mimeType)) ? 1 : 0;
        try {
            if (useChooser != 0) {
                intent.setFlags(1073741824);
                this.startActivity(Intent.createChooser(intent, new File(uri.getPath()).getName()));
            } else {
                Logger3.logger.info("Starting ACTION_VIEW Intent for uri=%s", new Object[]{uri.toString()});
                this.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Logger3.logger.debug("activity not found for activity chooser!", new Object[0]);
        }
    }

    /**
     * Same layout as the flight-mode dialog but with no-internet texts; showErrorInfo uses it.
     */
    public B2PDialog createNoInternetDialog(B2PDialogCallback callback) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_no_internet_connection_header);
        dialog.setMessage(R.string.popup_error_no_internet_connection_text);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_overview);
        dialog.setPositiveListener(new DialogCallback(callback, 0));
        dialog.setNegativeListener(new DialogActionHandler(this, 5));
        dialog.onlyOneAllowed = true;
        return dialog;
    }

    /**
     * No-server-connection variant; showInfoDialog uses it.
     */
    public B2PDialog createNoServerConnectionDialog(B2PDialogCallback callback) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_no_connection_to_server_header);
        dialog.setMessage(R.string.popup_error_no_connection_to_server_text);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_overview);
        dialog.setPositiveListener(new DialogCallback(callback, 1));
        dialog.setNegativeListener(new DialogActionHandler(this, 7));
        dialog.onlyOneAllowed = true;
        return dialog;
    }

    @Override
    public final void showNetworkError() {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setMessage(R.string.clientError_403_text);
        dialog.icon = StatusIcon.FAILURE;
        dialog.setPositiveListener(new DialogActionHandler(this, 3));
        this.showDialog(dialog);
    }

    /** The CoEx page that a rating leads to (B2PActivity). */
    public abstract String getRatingLink();

    /** Opens url in the CoEx web content; same as openWebView. */
    public final void openUrl(String url, boolean isFromRating) {
        openWebView(url, isFromRating);
    }

    /** Same as openWebView. */
    public final void openLink(String url, boolean isFromRating) {
        openWebView(url, isFromRating);
    }

    /**
     * Loads url in CoExWebViewActivity as a fresh task and finishes this screen, so back does not
     * come back here; is_from_login is always false on this path.
     */
    public final void openWebView(String url, boolean isFromRating) {
        Logger3.logger.info("entered...", new Object[0]);
        Intent intent = new Intent(this, CoExWebViewActivity.class);
        intent.putExtra("url_to_load", url);
        intent.putExtra("is_from_rating", isFromRating);
        intent.putExtra("is_from_login", false);
        // Same new-task and clear-task flags as in showSessionTimeout.
        intent.addFlags(268468224);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Not final, so subclasses can route to another login screen; the task is cleared and this
     * screen finished.
     */
    public void goToLoginActivity() {
        Intent intent = new Intent(this, ZaltaDexActivity.class);
        intent.addFlags(268468224);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * PackPostpaidActivity finishes itself before the myOptions InfoDialog is shown; other screens
     * stay open under it.
     */
    public final void openMyOptions() {
        Logger3.logger.info("entered...", new Object[0]);
        if (this instanceof PackPostpaidActivity) {
            this.finish();
        }
        new InfoDialog().show("myOptions", this);
    }

    @Override
    public final void finishScreen() {
        Logger3.logger.info("entered...", new Object[0]);
        Intent intent;
        if (this.user.isPostpaid()) {
            this.analyticsTracker.post(new ScreenEvent("HomeScreenPostpaidActivity"));
            intent = new Intent(this, HomeScreenPostpaidActivity.class);
        } else {
            this.analyticsTracker.post(new ScreenEvent("HomeScreenPrepaidActivity"));
            intent = new Intent(this, HomeScreenPrepaidActivity.class);
        }
        this.startActivity(intent);
    }

    public final void finishWithResultOk() {
        Logger3.logger.info("entered...", new Object[0]);
        // -1 is Activity.RESULT_OK.
        this.setResult(-1);
        this.finish();
    }

    /**
     * True when destroyed, finishing or paused; showMessageRes uses it to skip creating a progress
     * fragment.
     */
    public final boolean isStateInvalid() {
        return this.isDestroyed || this.isFinishing() || this.isPaused;
    }

    /**
     * Hook with no behavior of its own; subclasses may override it.
     */
    public void onPostLogout() {}

    /**
     * The intent is resolved and started through the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK; if no app handles SENDTO, an email-client error dialog is shown
     * instead.
     */
    public final void sendEmail(String mailtoUri) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(268435456);
        intent.setData(Uri.parse(mailtoUri));
        int started;
        if (intent.resolveActivity(B2PApplication.appContext.getPackageManager()) != null) {
            B2PApplication.appContext.startActivity(intent);
            started = 1;
        } else {
            started = 0;
        }

        if (started == 0) {
            B2PDialog dialog = new B2PDialog(this.localizer);
            dialog.setTitle(R.string.raitt_popup_error_emailClient_header);
            dialog.setMessage(R.string.raitt_popup_error_emailClient_title);
            dialog.icon = StatusIcon.NONE;
            dialog.setPositiveListener(null);
            dialog.closeAfterAction = true;
            this.showDialog(dialog);
        }
    }

    /**
     * Opens the dialer only when some app resolves the intent; otherwise nothing happens and no
     * dialog appears.
     */
    public final void dialPhone(String telUri) {
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(telUri));
        intent.setFlags(268435456);
        intent.setData(Uri.parse(telUri));
        if (intent.resolveActivity(B2PApplication.appContext.getPackageManager()) != null) {
            B2PApplication.appContext.startActivity(intent);
        }
    }

    /**
     * The OTP listener is attached before registration so an SMS delivered right after registering
     * already has a handler.
     */
    public final void registerSmsReceiver(SmsRetrieverClient smsClient, B2PSMSBroadcastReceiver receiver) {
        receiver.otpListener = new OtpReceiver(this, smsClient);
        // From API level 33 registration goes through ReceiverCompat; below it the SEND permission
        // is required of the broadcaster, so only senders holding it reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver(this, receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        } else {
            this.registerReceiver(receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }

    @Override
    public final void showMessageRes(int messageRes) {
        String message = ((MoeLocalizer) this.localizer).getString(messageRes);
        dismissDialogs();
        synchronized (this.lock) {
            if (this.isStateInvalid()) {
                return;
            }
            ProgressDialogFragment dialog = this.progressDialog = new ProgressDialogFragment();
            Spanned spanned = HtmlTextUtils.toSpannedText(message);
            // An empty converted text leaves message null, which showProgress reads as a plain
            // indicator.
            dialog.message = TextUtils2.isEmpty(spanned) ? null : spanned;
            this.progressDialog.setCancelable(false);
            this.progressDialog.show(this.getSupportFragmentManager(), "a");
        }
    }

    public final void showBiometricSetupWarning(DialogButtonListener listener) {
        dismissDialogs();
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_biometric_setup_warning_header);
        dialog.setMessage(R.string.popup_biometric_setup_warning_text);
        dialog.icon = StatusIcon.FAILURE;
        dialog.setPositiveButton(R.string.popup_generic_ok);
        dialog.setPositiveListener(new DialogCallback(listener, 7));
        this.showDialog(dialog);
    }

    @Override
    public final void setEventBus(Box7ResultHandler resultHandler) {
        if (LocalizerHelper.isMigrated(this.localizer, this.loginState)) {
            LoginUrlBuilder urlBuilder = this.reLoginUrlProvider;
            String url = urlBuilder.loginBaseUrl() + "version";
            Map headers = LoginUrlBuilder.defaultHeaders();
            WebView webView = new CoExGenericWebView(this);
            // The re-login client gets the request URL and resultHandler so it can report the
            // outcome once loading ends.
            webView.setWebViewClient(new CoExReLoginWebViewClient(this, new androidx.recyclerview.widget.d1_2(0, this), url, resultHandler));
            Logger logger = Logger3.logger;
            logger.info("Initial ReLogin Url : %s", new Object[]{url});
            logger.info("ReLogin Headers : %s", headers);
            webView.loadUrl(url, headers);
        } else {
            SessionExpiryHandler expiryHandler = new SessionExpiryHandler(this);
            Logger logger = Logger3.logger;
            logger.info("entered...", new Object[0]);
            logger.info("entered...");
            // isExpiryHandled is static, so only one anonymous re-login runs at a time across all
            // screens; later calls just log.
            if (!SessionExpiryHandler.isExpiryHandled.compareAndSet(false, true)) {
                logger.info("ReLogin already running, dont trigger it again");
            } else {
                expiryHandler.view.showProgress();
                LowerLoginManager tokenManager = expiryHandler.tokenManager;
                LoginFlowCallback loginCallback = new LoginFlowCallback(expiryHandler, resultHandler);
                ((SmsLoginController) tokenManager).loginAnonymous(loginCallback);
            }
        }
    }

    /**
     * Opens a login URL (for example the biometric login URL) in a hidden web view with the login
     * headers; onLoaded runs once the page has finished loading.
     */
    public final void openLoginUrl(String url, final CleanupAction onLoaded) {
        WebView webView = new CoExGenericWebView(this);
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                super.onPageFinished(view, loadedUrl);
                // Runs each time this web view reports a finished page.
                onLoaded.perform();
            }
        });
        webView.loadUrl(url, LoginUrlBuilder.defaultHeaders());
    }

    /**
     * Records an error-connection popup view, then shows a failure dialog whose OK button reaches
     * callbacks.
     */
    public final void showConnectionError(CoExWebViewCallbacks callbacks) {
        dismissDialogs();
        TrackingHelper tracker = this.screenTracker;
        TrackingEvent event = TrackingEvent.POPUP_SCREEN;
        String screenNameKey = TrackingKey.SCREEN_NAME.getKey();
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>(screenNameKey, "pages/error-connection")};
        HashMap map = new HashMap<>(1);
        Map.Entry entry = entries[0];
        Object key = entry.getKey();
        if (StringUtils.putEntry(key, entry, map, key) != null) {
            throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
        }
        Map properties = Collections.unmodifiableMap(map);
        ((AnalyticsTracker) tracker).track(event, properties);
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setMessage(R.string.popup_error_no_internet_connection_text);
        dialog.icon = StatusIcon.FAILURE;
        dialog.setPositiveButton(R.string.popup_generic_ok);
        dialog.setPositiveListener(new DialogCallback(callbacks, 6));
        this.showDialog(dialog);
    }

    /** Dismisses each dialog of the array that is showing; null entries are skipped. */
    public static void dismissDialogs(android.app.Dialog[] dialogs) {
        for (android.app.Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void dismissDialogs() {
        Logger3.logger.info("entered...", new Object[0]);
        synchronized (this.lock) {
            // Once destroyed or finishing, nothing is closed and progressDialog keeps its
            // reference.
            if (!this.isDestroyed && !this.isFinishing()) {
                DialogFragment dialogFragment = this.progressDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                    this.progressDialog = null;
                }
            }
        }
    }

    @Override
    public final void showButtonAction(ConfirmListener action) {
        this.showIconDialog(R.string.clientLogin_sim_changed_title, R.string.clientLogin_sim_changed_text, action,
                R.string.popup_generic_ok, DialogIconType.NONE);
    }

    /**
     * The text is formatted with the managed contact's name under the label placeholder; OK
     * triggers LogOffAction code 2.
     */
    public final void showManagedLogoutSuccess(boolean logoutFlag) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        Localizer localizer = this.localizer;
        String contactName = this.user.getManagedMultiLoginContactName();
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("label", contactName)};
        HashMap map = new HashMap<>(1);
        Map.Entry entry = entries[0];
        Object key = entry.getKey();
        if (StringUtils.putEntry(key, entry, map, key) != null) {
            throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
        }
        Map placeholders = Collections.unmodifiableMap(map);
        dialog.setMessageText(((MoeLocalizer) localizer)
                .getFormattedWith(R.string.popup_success_multilogin_managed_logout_text, placeholders));
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_generic_ok);
        dialog.setPositiveListener(new LogOffAction((B2PActivity) this, logoutFlag, 2));
        this.showDialog(dialog);
    }

    /**
     * Error code 7 selects the too-many-attempts text and any other code the disabled text.
     */
    public final void showBiometricTooManyAttempts(int errorCode, AuthResultCallback callback) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setMessageText(this.getString(errorCode == 7
                ? R.string.popup_error_melmevan_biometric_too_many_attempts
                : R.string.popup_error_melmevan_biometric_disabled_too_many_attempts));
        dialog.setPositiveListener(callback);
        dialog.icon = StatusIcon.FAILURE;
        this.showDialog(dialog);
    }

    /** Same as showProgress. */
    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showProgress() {
        Fragment fragment = this.progressDialog;
        // a plain loading indicator is already visible
        if (fragment != null && fragment.isVisible() && this.progressDialog.message == null) {
            return;
        }
        this.showMessageRes(R.string.clientLabel_loading_text);
    }

    @Override
    public final void refreshScreen() {
        ((PerformanceTimingManager2) this.performanceReporter).finishWithStatus(499);
    }

    /**
     * Records the popup with a fail reason, closes the progress indicator, then builds a fresh
     * full-screen no-network view unless the screen is destroyed or finishing.
     */
    public final void showCoExNoInternetDialog(B2PDialogCallback callback) {
        Logger3.logger.info("CoEx no internet error dialog", new Object[0]);
        TrackingHelper tracker = this.screenTracker;
        TrackingEvent event = TrackingEvent.POPUP_SCREEN;
        String screenNameKey = TrackingKey.SCREEN_NAME.getKey();
        String failReasonKey = TrackingKey.FAIL_REASON.getKey();
        String failReason = ((MoeLocalizer) this.localizer).getLocalizedString(R.string.raitt_offline_nonetwork_title);
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>(screenNameKey, "pages/error-connection"),
                new AbstractMap.SimpleEntry<>(failReasonKey, failReason)};
        HashMap map = new HashMap<>(2);
        // Adds both entries; if the two tracking keys were equal, the second put reports a
        // duplicate and throws.
        for (int i = 0; i < 2; i++) {
            Map.Entry entry = entries[i];
            Object key = entry.getKey();
            if (StringUtils.putEntry(key, entry, map, key) != null) {
                throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
            }
        }
        Map properties = Collections.unmodifiableMap(map);
        ((AnalyticsTracker) tracker).track(event, properties);
        dismissDialogs();
        // The lock only guards the check; the view is built outside it.
        synchronized (this.lock) {
            if (this.isDestroyed || this.isFinishing()) {
                return;
            }
        }

        // The previous view is dismissed before its field is overwritten, so no earlier view
        // remains open.
        dismissAll(this.noConnectionDialog);
        MoeImageView imageView = (this.noConnectionDialog = new ErrorDialogView(this)).imageView;
        // Each child view is filled only if it exists in the inflated layout.
        if (imageView != null) {
            imageView.setImageRes(R.string.raitt_offline_nonetwork_image);
        }

        String title = ((MoeLocalizer) this.localizer).getString(R.string.raitt_offline_nonetwork_title);
        TextView titleView = this.noConnectionDialog.titleView;
        if (titleView != null) {
            titleView.setText(title);
        }

        String message = ((MoeLocalizer) this.localizer).getString(R.string.raitt_offline_nonetwork_message);
        TextView messageView = this.noConnectionDialog.messageView;
        if (messageView != null) {
            messageView.setText(HtmlTextUtils.toSpannedText(message));
        }

        String buttonText = ((MoeLocalizer) this.localizer).getString(R.string.raitt_offline_tryagain_title);
        TextView buttonView = this.noConnectionDialog.buttonView;
        if (buttonView != null) {
            buttonView.setText(buttonText);
        }

        // The retry button reaches callback through DialogCallback code 0.
        this.noConnectionDialog.retryListener = new DialogCallback(callback, 0);
    }

    @Override
    public void clearBackStack() {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_maintenance_mode_enabled_header);
        dialog.setMessage(R.string.doc_maintenance_message);
        dialog.icon = StatusIcon.FAILURE;
        dialog.setPositiveListener(new DialogActionHandler(this, 1));
        this.showDialog(dialog);
    }

    /**
     * Like createNoInternetDialog, but both buttons reach the caller's callbacks, and
     * dismissPrevious replaces any current dialog instead of being dropped.
     */
    public final void showNoInternetDialog(B2PDialogCallback retryCallback, B2PDialogCallback overviewCallback) {
        dismissDialogs();
        TrackingHelper tracker = this.screenTracker;
        TrackingEvent event = TrackingEvent.POPUP_SCREEN;
        String screenNameKey = TrackingKey.SCREEN_NAME.getKey();
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>(screenNameKey, "pages/error-connection")};
        HashMap map = new HashMap<>(1);
        Map.Entry entry = entries[0];
        Object key = entry.getKey();
        if (StringUtils.putEntry(key, entry, map, key) != null) {
            throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
        }
        Map properties = Collections.unmodifiableMap(map);
        ((AnalyticsTracker) tracker).track(event, properties);
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_no_internet_connection_header);
        dialog.setMessage(R.string.popup_error_no_internet_connection_text);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_overview);
        dialog.setPositiveListener(new DialogCallback(retryCallback, 3));
        dialog.setNegativeListener(new DialogCallback(overviewCallback, 4));
        dialog.dismissPrevious = true;
        showDialog(dialog);
    }

    /** The generic error dialog (as showDialogAction); its button runs action. */
    public final void showErrorDialog(CleanupAction action) {
        showDialogAction(action);
    }

    /** The generic error dialog (as showDialogAction); its button runs action. */
    public final void showGenericErrorDialog(CleanupAction action) {
        showDialogAction(action);
    }

    /** A success dialog with no text of its own; its button runs action. */
    public final void showSuccessDialog(CleanupAction action) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.icon = StatusIcon.SUCCESS;
        dialog.setPositiveButton(R.string.popup_generic_ok);
        dialog.setPositiveListener(action);
        showDialog(dialog);
    }

    @Override
    public final void showDialogAction(CleanupAction action) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setMessage(R.string.clientError_generic_text);
        dialog.setPositiveListener(action);
        dialog.icon = StatusIcon.FAILURE;
        this.showDialog(dialog);
    }

    /**
     * Yes and cancel give handler SslErrorAction codes 0 and 1; if another onlyOneAllowed dialog
     * is up, this one is dropped and neither action reaches handler.
     */
    public final void showSslErrorDialog(SslErrorHandler handler) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.error_ssl_error_header);
        dialog.setMessage(R.string.clientError_ssl_text);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_generic_yes);
        dialog.setNegativeButton(R.string.popup_generic_cancel);
        dialog.setPositiveListener(new SslErrorAction(handler, 0));
        dialog.setNegativeListener(new SslErrorAction(handler, 1));
        dialog.onlyOneAllowed = true;
        this.showDialog(dialog);
    }

    /**
     * Unlike the no-internet view, this records a SCREEN_VIEW rather than a popup event and leaves
     * the progress indicator open.
     */
    public final void showCoExServerErrorDialog(B2PDialogCallback callback) {
        Logger3.logger.info("CoEx server error dialog", new Object[0]);
        TrackingHelper tracker = this.screenTracker;
        TrackingEvent event = TrackingEvent.SCREEN_VIEW;
        String screenNameKey = TrackingKey.SCREEN_NAME.getKey();
        String failReasonKey = TrackingKey.FAIL_REASON.getKey();
        String failReason = ((MoeLocalizer) this.localizer).getLocalizedString(R.string.raitt_offline_nowebviewload_title);
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>(screenNameKey, "pages/generic_error_webview"),
                new AbstractMap.SimpleEntry<>(failReasonKey, failReason)};
        HashMap map = new HashMap<>(2);
        for (int i = 0; i < 2; i++) {
            Map.Entry entry = entries[i];
            Object key = entry.getKey();
            if (StringUtils.putEntry(key, entry, map, key) != null) {
                throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
            }
        }
        Map properties = Collections.unmodifiableMap(map);
        ((AnalyticsTracker) tracker).track(event, properties);
        synchronized (this.lock) {
            if (this.isDestroyed || this.isFinishing()) {
                return;
            }
        }

        dismissAll(this.serverErrorDialog);
        MoeImageView imageView = (this.serverErrorDialog = new ErrorDialogView(this)).imageView;
        if (imageView != null) {
            imageView.setImageRes(R.string.raitt_offline_nowebviewload_image);
        }

        String title = ((MoeLocalizer) this.localizer).getString(R.string.raitt_offline_nowebviewload_title);
        TextView titleView = this.serverErrorDialog.titleView;
        if (titleView != null) {
            titleView.setText(title);
        }

        String message = ((MoeLocalizer) this.localizer).getString(R.string.raitt_offline_nowebviewload_message);
        TextView messageView = this.serverErrorDialog.messageView;
        if (messageView != null) {
            messageView.setText(HtmlTextUtils.toSpannedText(message));
        }

        String buttonText = ((MoeLocalizer) this.localizer).getString(R.string.raitt_offline_tryagain_title);
        TextView buttonView = this.serverErrorDialog.buttonView;
        if (buttonView != null) {
            buttonView.setText(buttonText);
        }

        this.serverErrorDialog.retryListener = new DialogCallback(callback, 1);
    }

    @Override
    public final void showTextDialog(String title, SpannableString message, ConfirmListener action, int buttonRes, DialogIconType iconType) {
        if (!this.isDestroyed && !this.isFinishing()) {
            this.runOnUiThread(new SpannableDialogRunnable(this, title, message, iconType, action, buttonRes));
        }
    }

    public final void loadFromRemote() {
        // Waits for the consent SDK: on ready UsercentricsCallback runs with this screen, on
        // failure B2PResultHandler code 2.
        Usercentrics.isReady(new UsercentricsCallback(0, this), new B2PResultHandler(2));
    }

    /**
     * Starts listening for the next SMS; success and failure are only logged, on the main thread.
     */
    public final void addTaskListeners(SmsRetrieverClient smsClient) {
        Task task = smsClient.startSmsRetriever();
        TaskLogListener successListener = new TaskLogListener(14);
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new TaskLogListener(15));
    }

    @Override
    public final void removeDialogAction(CleanupAction action) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setMessage(R.string.clientError_200_text);
        dialog.setPositiveListener(action);
        dialog.icon = StatusIcon.FAILURE;
        this.showDialog(dialog);
    }

    public final void unregisterSmsReceiver(B2PSMSBroadcastReceiver receiver) {
        Logger logger = Logger3.logger;
        logger.info("**** unregisterSMSReceiver() entered...", new Object[0]);
        if (receiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; it is caught and only logged.
            try {
                this.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                Logger3.logger.warning("Warning! unregisterSMSReceiver failed, you might get sms timeout actions which are wrong now!",
                        new Object[0]);
            }
        } else {
            logger.warning("Warning! unregisterSMSReceiver failed, you might get sms timeout actions which are wrong now!");
        }
    }

    @Override
    public final void showErrorDialog(int positiveButtonRes, int negativeButtonRes, ConfirmListener positiveAction,
            ActionDispatcher negativeAction, DialogIconType iconType, String title, String message) {
        if (!this.isDestroyed && !this.isFinishing()) {
            this.runOnUiThread(new TextDialogRunnable(this, title, message, iconType, positiveAction,
                    positiveButtonRes, negativeAction, negativeButtonRes, 1));
        }
    }

    @Override
    public final void showTwoButtonDialog(String title, SpannableString message, ConfirmListener positiveAction,
            int positiveButtonRes, ConfirmListener negativeAction, int negativeButtonRes, DialogIconType iconType) {
        if (!this.isDestroyed && !this.isFinishing()) {
            this.runOnUiThread(new TextDialogRunnable(this, title, message, iconType, positiveAction,
                    positiveButtonRes, negativeAction, negativeButtonRes, 2));
        }
    }

    @Override
    public final void hideKeyboard() {
        this.analyticsTracker.post(new ScreenEvent());
        Intent intent = this.getBaseContext().getPackageManager().getLaunchIntentForPackage(this.getBaseContext().getPackageName());
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864);
        this.startActivity(intent);
    }

    @Override
    public final void showIconDialog(int titleRes, int messageRes, ConfirmListener action, int buttonRes, DialogIconType iconType) {
        this.showDualIconDialog(titleRes, messageRes, action, buttonRes, null, 0, iconType);
    }

    @Override
    public final void setScreenLocked(boolean askConfirmation) {
        if (LocalizerHelper.isMigrated(this.localizer, this.loginState)) {
            this.logoutToLogin();
        } else {
            this.showLogoutConfirmation(askConfirmation, true);
        }
    }

    @Override
    public final void showInfoDialog(B2PDialogCallback callback) {
        this.showDialog(createNoServerConnectionDialog(callback));
        dismissDialogs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contextProvider must already be set when super.onCreate returns, or this lookup fails.
        ConnectivityManager manager = (ConnectivityManager) ContextCompat.getSystemService(this.contextProvider.context,
                ConnectivityManager.class);
        if (manager != null) {
            // internet capability over Wi-Fi or cellular
            manager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).addTransportType(1)
                    .addTransportType(0).build(), this.networkCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Slots 2 and 3 both hold serverErrorDialog, and dismissAll skips the null ones.
        Dialog[] dialogs = new Dialog[4];
        dialogs[0] = this.currentDialog;
        dialogs[1] = this.noConnectionDialog;
        dialogs[3] = dialogs[2] = this.serverErrorDialog;
        dismissAll(dialogs);
        ConnectivityManager manager = (ConnectivityManager) ContextCompat.getSystemService(this.contextProvider.context,
                ConnectivityManager.class);
        if (manager != null) {
            manager.unregisterNetworkCallback(this.networkCallback);
        }
        // Set only after dialogs are closed and the callback unregistered.
        this.isDestroyed = true;
    }

    @Override
    public void onLoginSuccess() {
        this.sessionManager.clear();
        try {
            this.httpCache.evictAll();
        } catch (IOException e) {
            // A failed cache eviction is logged and the flow continues.
            Logger3.logException(e);
        }

        if (LocalizerHelper.isMigrated(this.localizer, this.loginState)) {
            this.logoutToLogin();
        } else {
            // The non-migrated flow opens LoginActivity with bundle_login_start false and keeps
            // this screen in the stack.
            this.analyticsTracker.post(new ScreenEvent("LoginActivity"));
            Intent intent = new Intent(this, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle_login_start", false);
            intent.putExtras(bundle);
            this.startActivity(intent);
        }
    }

    @Override
    public final void showDualIconDialog(int titleRes, int messageRes, ConfirmListener positiveAction,
            int positiveButtonRes, ConfirmListener negativeAction, int negativeButtonRes, DialogIconType iconType) {
        // A resource id of 0 or less gives null, so single-button callers pass 0 for no negative
        // button; unlike most display paths this does not check isDestroyed.
        String title = titleRes > 0 ? ((MoeLocalizer) this.localizer).getStringWithDefault(titleRes, null) : null;
        String message = messageRes > 0 ? ((MoeLocalizer) this.localizer).getStringWithDefault(messageRes, null) : null;
        this.runOnUiThread(new TextDialogRunnable(this, title, message, iconType, positiveAction, positiveButtonRes,
                negativeAction, negativeButtonRes, 0));
    }

    @Override
    public final void resetSession() {
        Logger3.logger.info("entered...", new Object[0]);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // With one or no back stack entry the screen finishes; with two or more, only the top
        // fragment is popped.
        if (supportFragmentManager.getBackStackEntryCount() <= 1) {
            this.finish();
        } else {
            supportFragmentManager.popBackStack();
        }
    }

    @Override
    public void showLoginScreen() {
        // finishAffinity also closes the screens below this one in the same task.
        this.finish();
        this.finishAffinity();
    }

    @Override
    public final void showWarningDialog(B2PDialogCallback callback) {
        this.dismissDialogs();
        this.showDialog(this.createMaintenanceDialog(callback));
    }

    @Override
    public final void showSpannableDialog(int buttonRes, SpannableString message, ConfirmListener action,
            DialogIconType iconType, String title) {
        this.showTextDialog(title, message, action, buttonRes, iconType);
    }

    /** The network went away: while the screen is active, the no-internet dialog is shown. */
    public void onNetworkStateDisconnected() {
        if (isActive()) {
            // The callback has no body, so retry only runs what DialogCallback itself does.
            showErrorInfo(new B2PDialogCallback() {
                @Override
                public void onClick() {
                }
            });
        }
    }

    @Override
    public final void showErrorInfo(B2PDialogCallback callback) {
        this.dismissDialogs();
        this.showDialog(this.createNoInternetDialog(callback));
    }

    @Override
    public final void onBackPressedAction() {
        // Hides the soft keyboard using the decor view's window token; it does nothing if either
        // the input service or the window is missing.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService("input_method");
        View decorView;
        if (this.getWindow() != null) {
            decorView = this.getWindow().getDecorView();
        } else {
            decorView = null;
        }
        if (inputMethodManager != null && decorView != null) {
            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    @Override
    public final void onResumeFragments() {
        // isPaused is cleared only after fragments have resumed, so progress is not created for
        // fragments that are not yet active.
        super.onResumeFragments();
        this.isPaused = false;
    }
}
