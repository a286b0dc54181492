/*
 * Presenter for the CoEx web view activity. It resolves top navigation targets, decides whether to
 * open the rating screen, and offers biometric opt-in when loading ends. It keeps its
 * collaborators from the constructor and talks back through the view, which it casts to
 * CoExWebViewActivity, so any other view type fails on those paths. Most BaseView lifecycle
 * methods are empty or return fixed values; hideLoading is the one that acts.
 */
package app.coex.webview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import app.melmevan.BiometricHelper;

import coex.url.CoExUrlUtils;

import config.Box7ClientConfig;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.rating.RatingActivity;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import app.loginprefs.LoginSelectionStore;
import app.loginprefs.SelectionMode;
import io.Logger;
import localization.Localizer;
import app.login2.LoginUrlBuilder;
import ratingrules.RatingRules;
import tracking.TrackingEvent2;
import error2.UserPreferences;
import app.common.ActionDispatcher;
import app.common.NetworkStatus;
import app.common.PdfOpener;
import app.common.PermissionChecker;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public final class CoExWebViewPresenter implements BaseView {
    public final CoExWebViewView view;

    public final NetworkStatus networkUtils;

    public final Box7ClientConfig box7ClientConfig;

    public final Localizer localizer;

    public final LoginSelectionStore loginPreferences;

    public final BiometricHelper biometricHelper;

    public final UserPreferences userPreferences;
    public final O2Cookiejar cookieJar;

    public final Pattern httpUrlPattern;

    /** The rating dialog's rules; the tab 0 page asks them before showRatingDialogIfNeeded. */
    public final RatingRules ratingHelper = new RatingRules();

    public CoExWebViewPresenter(CoExWebViewView coExWebViewActivityView, NetworkStatus networkUtils, PermissionChecker permissionUtils, CoExUrlUtils coExURLUtils, Box7ClientConfig box7ClientConfig, Localizer localizer, LoginSelectionStore loginPreferences, BiometricHelper biometricHelper, PdfOpener callExternalAppsUtils, UserPreferences userPreferences, O2Cookiejar o2Cookiejar, LoginUrlBuilder zaltaDexClient) {
        Intrinsics.checkNotNullParameter(coExWebViewActivityView, "coExWebViewActivityView");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        Intrinsics.checkNotNullParameter(box7ClientConfig, "box7ClientConfig");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(biometricHelper, "biometricHelper");
        Intrinsics.checkNotNullParameter(callExternalAppsUtils, "callExternalAppsUtils");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(o2Cookiejar, "o2Cookiejar");
        Intrinsics.checkNotNullParameter(zaltaDexClient, "zaltaDexClient");
        this.view = coExWebViewActivityView;
        this.networkUtils = networkUtils;
        this.box7ClientConfig = box7ClientConfig;
        this.localizer = localizer;
        this.loginPreferences = loginPreferences;
        this.biometricHelper = biometricHelper;
        this.userPreferences = userPreferences;
        this.cookieJar = o2Cookiejar;
        this.httpUrlPattern = Pattern.compile("https?:\\/\\/", 2);
    }

    /**
     * A top navigation item was tapped: its url (a path under the CoEx base, or a full http(s)
     * address) opens in the content. id is the item's configured id.
     */
    public final void onTopNavItemClicked(String url, String id) {
        Intrinsics.checkNotNullParameter(url, "url");
        Logger.writer.log("onTopNavItemClicked id = " + id);
        String target = this.httpUrlPattern.matcher(url).lookingAt() ? url : this.box7ClientConfig.coExBaseUrl.get() + url;
        ((CoExWebViewActivity) this.view).openUrl(target);
    }

    public final void showRatingDialogIfNeeded() {
        Logger.writer.log("entered...");
        RatingRules ratingRules = new RatingRules();
        Intrinsics.checkNotNullParameter(this.localizer, "localizer");
        boolean requirementsMet = false;
        // With the rating dialog setting off or missing, requirementsMet stays false and no screen
        // opens.
        if (((MoeLocalizer) this.localizer).getBoolean(R.string.properties_screen_rating_dialog_enabled, false)) {
            Iterator it = ratingRules.getRules().iterator();
            // every enabled rule must be fulfilled, and at least one must be enabled
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ShowingRule rule = (ShowingRule) it.next();
                // Example: rule A is enabled and met, B is disabled, and C is enabled but unmet. A
                // sets true, B is passed over, and C sets false and ends the loop.
                if (rule.isEnabled()) {
                    if (rule.isFulfilled()) {
                        requirementsMet = true;
                    } else {
                        requirementsMet = false;
                        break;
                    }
                }
            }
        }
        if (requirementsMet) {
            Logger.writer.log("Requirements for RatingDialog fulfilled");
            CoExWebViewActivity activity = (CoExWebViewActivity) this.view;
            // The rating screen opens as a separate activity started from the CoEx activity.
            activity.startActivity(new Intent(activity, RatingActivity.class));
        }
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void showData(Object obj) {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        // This presenter opts out of tracking.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void hideLoading() {
        // The opt-in needs every one of these: a network connection, no login selection made yet,
        // persistent biometrics enabled in the settings, biometrics available, all users migrated,
        // and an is_acr extra of 1 on the starting intent.
        boolean networkConnected = this.networkUtils.isNetworkConnected();
        int allUsersMigratedKey = R.string.raitt_biometric_areAllUsersMigrated;
        if (networkConnected && this.loginPreferences.getMelmeVanSelection() == SelectionMode.NONE) {
            MoeLocalizer moeLocalizer = (MoeLocalizer) this.localizer;
            if (moeLocalizer.getBoolean(R.string.properties_melmevan_persistent_biometric_enabled, false)) {
                this.biometricHelper.getClass();
                if (BiometricHelper.isBiometricAvailable() && moeLocalizer.getBoolean(allUsersMigratedKey, false)) {
                    CoExWebViewActivity activity = (CoExWebViewActivity) this.view;
                    if (activity.getIntent().getIntExtra("is_acr", 0) == 1) {
                        // Shown with an empty first argument and an ActionDispatcher built with
                        // 10.
                        activity.showBiometricOptIn("", new ActionDispatcher(10));
                    }
                }
            }
        }
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final Map getParams() {
        // No request parameters; the shared empty map cannot be modified.
        return Collections.emptyMap();
    }

    @Override
    public final void refresh() {
    }
}
