/*
 * Reacts to the result of a MoE update for one of two owners, chosen by mode. For the pack
 * overview presenter, success loads subscriptions through BelmeLinLoadCallback. Failure dismisses
 * open dialogs and shows either a blocked-account navigation, a flight-mode dialog or a
 * no-internet dialog, and the retry button of either dialog reloads offers. For the splash
 * presenter, the result is only logged. It stores the update time, decides whether the user was
 * inactive long enough, saves a fresh activation timestamp, and then starts the Usercentrics
 * banner flow, the ready-status flow or the next screen.
 */
package de.symetix.mappecc.client.android.feature.pack.overview;

import app.common.DateFormats;
import app.common.NetworkStatus;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.OnBoardingStore;
import app.splash.ReadyStatusCallback;
import app.splash.SecondLayerCallback;
import app.splash.SplashPresenter;
import app.status.StatusIcon;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateListener;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateResult;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;

import com.usercentrics.sdk.Usercentrics;

import io.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * The mode decides the owner's type. With mode 0 the owner must be a BelmeLinPresenter, and
 * with any other value a SplashPresenter, or the cast throws.
 */
public final class MoeUpdateCallback implements MoeUpdateListener {

    public final int mode;

    public final BaseView owner;

    public MoeUpdateCallback(BaseView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onMoeUpdateResult(MoeUpdateResult moeUpdateResult) {
        switch (mode) {
            case 0:
                BelmeLinPresenter pP = (BelmeLinPresenter) owner;
                Logger.tree.debug("doMoeUpdate.onMoeUpdateResult(): " + moeUpdateResult.toString());

                // Only MOE_UPDATE_SUCCESS loads subscriptions; every other result goes to the
                // error handling below.
                if (MoeUpdateResult.MOE_UPDATE_SUCCESS.equals(moeUpdateResult)) {
                    ((repository.SubscriptionsAuthorizedRepositoryImpl) pP.subscriptionsAuthorizedRepository).execute(new BelmeLinLoadCallback(pP, pP.view));
                } else {
                    // Open dialogs are dismissed before any of the three error outcomes is shown.
                    pP.view.dismissDialogs();

                    // The blocked check comes before both connectivity checks, so a blocked
                    // account gets navigation code 11 and finishes the timing measurement even
                    // when offline.
                    if (pP.box7Handler.isBlocked()) {
                        pP.view.showDialogAction(new B2PNavigationCallback(pP.view, 11));
                        pP.performanceTimingManager.finishWithLastStatus();
                    } else if (NetworkStatus.isAirplaneModeOn()) {
                        B2PDialog dialog = new B2PDialog(pP.localizer);
                        dialog.setTitle(R.string.popup_error_no_connection_in_flight_mode_header);
                        dialog.setMessage(R.string.popup_error_no_connection_in_flight_mode_text);
                        dialog.icon = StatusIcon.NONE;
                        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
                        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_overview);
                        dialog.setPositiveAction(new ActionCallback(pP, 1));
                        dialog.setNegativeAction(new B2PNavigationCallback(pP.view, 13));
                        pP.view.showDialog(dialog);
                    } else {
                        B2PDialog dialog = new B2PDialog(pP.localizer);
                        dialog.setTitle(R.string.popup_error_no_internet_connection_header);
                        dialog.setMessage(R.string.popup_error_no_internet_connection_text);
                        dialog.icon = StatusIcon.NONE;
                        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
                        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_overview);
                        dialog.setPositiveAction(new ActionCallback(pP, 0));
                        dialog.setNegativeAction(new B2PNavigationCallback(pP.view, 12));
                        pP.view.showDialog(dialog);
                    }
                }
                break;
            default:
                SplashPresenter sP = (SplashPresenter) owner;

                Logger.tree.debug("doMoeUpdate.onMoeUpdateResult(): " + moeUpdateResult.toString());
                // Set for every result, success or not, because this branch does not branch on the
                // result.
                sP.firstRun.set(true);
                DateTime dt = new DateTime();
                // Stores the update moment as epoch milliseconds in text form.
                sP.settingsStore.prefs.putString("last_moe_update", String.valueOf(dt.getMillis()));

                Logger.tree.debug("launchUserCentricBeforePermissionDialog entered");


                EncryptedPreferences pref = ((OnBoardingStore) sP.prefs).prefs;
                // inactive for longer when the last activation lies at least the configured number of days back
                DateTime lastActivateTime = null;
                String lastActivate = pref.getString("app_last_activate_date_time", null);
                boolean isUserDeactivatedForLongerTime;
                if (lastActivate != null) {
                    // With the default of 0, any parsed activation date on or before today counts
                    // as inactive for longer. For example, with 14 configured, a date 10 days back
                    // gives false and one 20 days back gives true.
                    int daysToShow = sP.consentManager.getInt(R.string.properties_number_of_days_to_show_usercentrics, 0);
                    try {
                        lastActivateTime = DateTime.parse(lastActivate, DateFormats.httpDateFormat);
                    } catch (Exception e) {
                        Logger.tree.warn("parsing failed with joda time. Now parsing with SimpleDateFormat");
                        try {
                            Date date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
                                    .parse(lastActivate);
                            lastActivateTime = new DateTime(date);
                        } catch (Exception ignored) {
                            Logger.tree.warn("parsing failed with SimpleDateFormat. Treating the user as active");
                        }
                    }
                    // If both parses fail, lastActivateTime stays null and the user is treated as
                    // active, as the warning says.
                    isUserDeactivatedForLongerTime = lastActivateTime != null
                            && Days.daysBetween(lastActivateTime, DateTime.now()).getDays() >= daysToShow;
                } else {
                    // No stored activation, as on the first launch, never counts as inactive.
                    isUserDeactivatedForLongerTime = false;
                }
                // The flag is persisted and read back below rather than taken from the local
                // variable, so the branch follows the stored value.
                pref.putBoolean("user_deactivate_from_longer_time", isUserDeactivatedForLongerTime);
                // Overwritten only after the comparison above, so the next launch measures
                // inactivity from this moment.
                pref.putString("app_last_activate_date_time",
                        DateTime.now().toString("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH));

                // Wrapped in an array to fill the single %s placeholder of the log call.
                Object[] objects = new Object[1];
                objects[0] = sP.consentManager.getBoolean(R.string.properties_screen_usercentrics_enabled, false);
                Logger.tree.debug("isUcEnabled: %s", objects);
                Logger.tree.debug("isUserDeActivatedForLongerTime: %s", pref.getBoolean("user_deactivate_from_longer_time", false));
                // When Usercentrics is disabled, the splash goes straight to the next screen. When
                // it is enabled, the stored inactivity flag picks between the second-layer
                // callbacks and the ready-status callbacks.
                if ((sP.consentManager.getBoolean(R.string.properties_screen_usercentrics_enabled, false))) {
                    if (pref.getBoolean("user_deactivate_from_longer_time", false)) {
                        Logger.tree.debug("attempting UC banner");
                        // The cast requires the splash presenter's view to be a SplashActivity, or
                        // it throws here.
                        SplashActivity sA = (SplashActivity) sP.view;

                        // Both readiness outcomes are handled by SecondLayerCallback on the
                        // activity, with codes 0 and 1; the other path passes the presenter with
                        // codes 2 and 3.
                        Usercentrics.isReady(new SecondLayerCallback(sA, 0), new SecondLayerCallback(sA, 1));
                    } else {
                        Usercentrics.isReady(new ReadyStatusCallback(sP, 2), new ReadyStatusCallback(sP, 3));
                    }
                } else {
                    Logger.tree.debug("skipping UC banner");
                    sP.proceedToNextScreen();
                }
        }
    }
}
