/*
 * Runs one of eight actions on a CoExWebViewActivity, picked by actionId, so that one Runnable
 * class can be posted for each task. Ids 0 and 1 start and stop the pull-to-refresh spinner. Id 2
 * runs the activity's scheduled task, 3 counts a booked pack for the rating rules, 4 reports eSIM
 * capability to the page, and 5 runs a contacts permission check. Id 6 opens the phone book or the
 * permission dialog, and any other id toggles biometric login. Most branches read the activity's
 * content fragment or swipe layout, which must be set before run or an uninitialized-property
 * exception is thrown. Ids 4 and 5 return quietly when the fragment has no host activity or no
 * context.
 */
package app.coex.webview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.webkit.WebView;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import biometric.HigherLoginAuthenticator;

import com.karumi.dexter.Dexter;

import de.symetix.mappecc.client.android.common.base.BaseActivityCallback;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.common.domain.models.coex.phonebook_actions.ContactActions;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import app.loginprefs.SelectionMode;
import io.LogWriter;
import io.Logger;
import app.rating3.BookingsRatingRule;
import util.StringUtils;
import app.common.PermissionCallbacks;
import util.PermissionHelper;

public final class CoExWebViewActionRunnable implements Runnable {

    public final int actionId;
    public final CoExWebViewActivity activity;

    public CoExWebViewActionRunnable(CoExWebViewActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.actionId;
        CoExWebViewActivity webViewActivity = this.activity;
        // Log tag fallback, kept only if the fragment class has an empty simple name and also no
        // superclass.
        String str = "TAG";
        switch (action) {
            case 0: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = webViewActivity.swipeRefreshLayout;
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                // Both branches return, so the call is skipped when the spinner is already in the
                // wanted state; case 1 mirrors this for switching it off.
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                    return;
                }
                return;
            }
            case 1: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                SwipeRefreshLayout swipeRefreshLayout2 = webViewActivity.swipeRefreshLayout;
                if (swipeRefreshLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                if (swipeRefreshLayout2.isRefreshing()) {
                    swipeRefreshLayout2.setRefreshing(false);
                    return;
                }
                return;
            }
            case 2: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                webViewActivity.runScheduledTask();
                return;
            }
            case 3: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                ShowingRule rule = new BookingsRatingRule();
                // This preferences API takes the default before the key. A missing counter reads
                // as 0 and is stored as 1, and a stored 2 becomes 3.
                int bookedPackCount = rule.getRuleContext().preferences.getInt(0, "BOOKED_PACK_COUNTER_KEY");
                rule.getRuleContext().preferences.putInt(bookedPackCount + 1, "BOOKED_PACK_COUNTER_KEY");
                return;
            }
            case 4: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                CoExContentFragment coExContentFragment = webViewActivity.coExWebViewContentFragment;
                if (coExContentFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragment");
                    throw null;
                }
                // A fragment without a host activity skips the report, and the page is never
                // called.
                if (coExContentFragment.getActivity() != null) {
                    FragmentActivity hostActivity = coExContentFragment.getActivity();
                    if (!(hostActivity instanceof CoExWebViewActivity)) {
                        hostActivity = null;
                    }
                    Context context = (CoExWebViewActivity) hostActivity;
                    Boolean eSimCapable;
                    // A host that is not a CoExWebViewActivity leaves context null, so the
                    // capability stays null and the page receives the literal null.
                    if (context != null) {
                        EuiccManager euiccManager;
                        // The result is true only on API 28 or higher with an EuiccManager service
                        // that reports isEnabled; any failing step gives false.
                        eSimCapable = Build.VERSION.SDK_INT >= 28
                                && (euiccManager = (EuiccManager) context.getSystemService("euicc")) != null
                                && euiccManager.isEnabled();
                    } else {
                        eSimCapable = null;
                    }
                    String msg = "getEsimCapability isDeviceESimCapable:" + eSimCapable;
                    LogWriter logWriter = Logger.writer;
                    String simpleName = CoExContentFragment.class.getSimpleName();
                    if (simpleName.length() != 0) {
                        str = simpleName;
                    } else {
                        Class superclass = CoExContentFragment.class.getSuperclass();
                        String superclassName = superclass != null ? superclass.getSimpleName() : null;
                        if (superclassName != null) {
                            str = superclassName;
                        }
                    }
                    logWriter.log(StringUtils.concat(str, " :: ", msg));
                    WebView webView = coExContentFragment.webView;
                    if (webView != null) {
                        // The Boolean is concatenated into the call, so the page runs
                        // isDeviceESimCapable(true), (false) or (null). The null callback discards
                        // any return value.
                        webView.evaluateJavascript("javascript:isDeviceESimCapable(" + eSimCapable + ")", null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                }
                return;
            }
            case 5: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                CoExContentFragment coExContentFragment2 = webViewActivity.coExWebViewContentFragment;
                if (coExContentFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragment");
                    throw null;
                }
                LogWriter logWriter = Logger.writer;
                String simpleName2 = CoExContentFragment.class.getSimpleName();
                if (simpleName2.length() != 0) {
                    str = simpleName2;
                } else {
                    Class superclass2 = CoExContentFragment.class.getSuperclass();
                    String superclassName2 = superclass2 != null ? superclass2.getSimpleName() : null;
                    if (superclassName2 != null) {
                        str = superclassName2;
                    }
                }
                logWriter.log(str.concat(" :: entered..."));
                // A null context field on the fragment skips the permission check without logging
                // anything further.
                Context context = coExContentFragment2.context;
                if (context != null) {
                    // Two callbacks on the same fragment, in modes 1 and 2, become the first and
                    // second handlers of PermissionCallbacks.
                    ProgressAndPermissionCallback permissionRequest = new ProgressAndPermissionCallback(coExContentFragment2, 1);
                    ProgressAndPermissionCallback permissionDenied = new ProgressAndPermissionCallback(coExContentFragment2, 2);
                    PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                    // Dexter checks READ_CONTACTS only once check() is called, and the outcome
                    // comes back through the listener rather than as a return value.
                    Dexter.withContext(context).withPermission("android.permission.READ_CONTACTS").withListener(new PermissionCallbacks(permissionRequest, permissionDenied, null, 0)).check();
                    return;
                }
                return;
            }
            case 6: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                // The cast to BaseFragment gives access to the presenter field. A null fragment
                // throws below rather than returning.
                BaseFragment baseFragment = (BaseFragment) webViewActivity.coExWebViewContentFragment;
                if (baseFragment != null) {
                    CoExWebViewPresenterContract coExWebViewPresenterContract = (CoExWebViewPresenterContract) baseFragment.presenter;
                    // With no presenter set yet, the tap is dropped without feedback.
                    if (coExWebViewPresenterContract != null) {
                        CoExWebViewContentPresenter coExWebViewContentPresenter = (CoExWebViewContentPresenter) coExWebViewPresenterContract;
                        // Below API 23, permissions are granted at install, so the phone book
                        // opens directly. From API 23 it opens only while the contacts permission
                        // is held; otherwise the settings dialog for the select-contact action is
                        // shown.
                        if (Build.VERSION.SDK_INT < 23 || coExWebViewContentPresenter.permissionUtils.hasContactsPermission()) {
                            CoExWebViewContentView coExWebViewContentView = coExWebViewContentPresenter.coExWebViewContentFragmentView;
                            if (coExWebViewContentView != null) {
                                ((CoExContentFragment) coExWebViewContentView).openPhonebook();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragmentView");
                            throw null;
                        } else {
                            CoExWebViewContentView coExWebViewContentView2 = coExWebViewContentPresenter.coExWebViewContentFragmentView;
                            if (coExWebViewContentView2 != null) {
                                ((CoExContentFragment) coExWebViewContentView2).showPermissionSettingsDialog(ContactActions.SelectContact.INSTANCE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragmentView");
                                throw null;
                            }
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragment");
                throw null;
            }
            default: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                CoExWebViewPresenter presenter = (CoExWebViewPresenter) webViewActivity.presenter;
                // If biometric login is already chosen, this branch turns it off: both stored
                // cookies are cleared and the selection falls back to asking for the password,
                // with no prompt shown.
                if (presenter.loginPreferences.getMelmeVanSelection() == SelectionMode.BIOMETRIC) {
                    O2Cookiejar cookieJar = presenter.cookieJar;
                    cookieJar.clearPersistentMelmeVanCookie();
                    cookieJar.clearCiamMelmeVanCookie();
                    presenter.loginPreferences.setMelmeVanSelection(SelectionMode.ASK_FOR_PWD);
                    return;
                }
                // 15 = strong authenticators, 11 = no biometrics enrolled
                if (BiometricManager.from(webViewActivity).canAuthenticate(15) != 11) {
                    // Any result other than none enrolled, including missing hardware, goes on to
                    // the higher-login prompt, which reports to a BaseActivityCallback in mode 1.
                    new HigherLoginAuthenticator(webViewActivity, webViewActivity.localizer).authenticate("SECRET", new BaseActivityCallback(webViewActivity, 1));
                    return;
                }
                // With no biometrics enrolled, the user is sent to the system settings screen
                // instead of being prompted.
                webViewActivity.startActivity(new Intent("android.settings.SETTINGS"));
                return;
            }
        }
    }
}
