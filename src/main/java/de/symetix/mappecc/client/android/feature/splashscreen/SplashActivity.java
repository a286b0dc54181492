package de.symetix.mappecc.client.android.feature.splashscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.loginprefs.OnBoardingStore;
import app.splash.SplashActionHandler;
import app.splash.SplashPresenter;
import app.splash.SplashView;
import app.status.StatusIcon;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;

import error2.TrackingHelper;

import io.Logger3;

/**
 * The launcher screen. It only hosts SplashPresenter: the presenter updates the texts (MOE), asks
 * for consent and runs the startup checks (phone permission, rooted device, maintenance, oldest
 * supported version), then opens migration, onboarding or login. The checks answer through the
 * dialogs here: maintenance (SplashActionHandler 0), update required (handler 1, the "second"
 * dialog) and rooted device (handler 2, the "third" dialog).
 */
public final class SplashActivity extends B2PActivity<SplashPresenter> implements SplashView {

    public static TrackingHelper getTrackingHelper(SplashActivity activity) {
        return activity.screenTracker;
    }

    /** The injector hands the presenter over here (ActivityMembersInjector, id 8). */
    public void setViewModel(SplashPresenter splashPresenter) {
        presenter = splashPresenter;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final void initViews() {
    }

    /**
     * The consents stored or just given in the consent banner: the analytics consent follows the
     * service whose template id the properties name. Startup goes on afterwards.
     */
    public void applyConsents(List<UsercentricsServiceConsent> consents) {
        if (consents != null) {
            String templateId = ((MoeLocalizer) localizer).getString(R.string.properties_screen_usercentrics_templateId);
            for (UsercentricsServiceConsent consent : consents) {
                if (consent.templateId.equalsIgnoreCase(templateId)) {
                    ((AnalyticsTracker) screenTracker).setConsentGiven(consent.status);
                }
            }
        }
        ((SplashPresenter) presenter).proceedToNextScreen();
    }

    /**
     * Migrated users log in on the CoEx login screen, in a new task. A link that opened the app
     * (AppLinksForwardActivity) goes along under "DEEPLINK_URL".
     */
    public void onMigrated() {
        Logger3.logger.log("entered...", new Object[0]);
        Intent intent = new Intent(this, ZaltaDexActivity.class);
        String deeplinkUrl = getIntent().getStringExtra("DEEPLINK_URL");
        if (deeplinkUrl != null) {
            intent.putExtra("DEEPLINK_URL", deeplinkUrl);
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(268468224);
        startActivity(intent);
        finish();
    }

    /**
     * The phone state permission is still missing (PermissionCheck type 0): startup goes on
     * without it.
     */
    public void onStartupCheckFailed() {
        continueStartup(this);
    }

    /** This version is older than the oldest supported one: the user can only update or leave. */
    public void showUpdateRequiredDialog() {
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle("Update required");
        dialog.setMessage("This version of the app is no longer supported. Please install the latest version.");
        dialog.showTitle = true;
        dialog.icon = StatusIcon.FAILURE;
        dialog.cancelable = false;
        dialog.setPositiveButton(R.string.popup_generic_ok);
        dialog.setPositiveListener(new SplashActionHandler(this, 1));
        showDialog(dialog);
    }

    /** Warns that the device is rooted; the user may go on (remembered) or leave the app. */
    public void showRootedDeviceDialog() {
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle("Rooted device");
        dialog.setMessage("This device appears to be rooted. Your data may not be safe on it.");
        dialog.showTitle = true;
        dialog.icon = StatusIcon.FAILURE;
        dialog.cancelable = false;
        dialog.setPositiveButton(R.string.popup_generic_ok);
        dialog.setPositiveListener(new SplashActionHandler(this, 2));
        dialog.setNegativeButton(R.string.popup_generic_cancel);
        dialog.showNegativeButton = true;
        dialog.setNegativeListener(() -> onThirdDialogConfirm(this));
        showDialog(dialog);
    }

    /** Update dialog: opens the app's store page (the link, else the web address) and closes the app. */
    public static void onSecondDialogConfirm(SplashActivity activity) {
        MoeLocalizer moeLocalizer = (MoeLocalizer) activity.localizer;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moeLocalizer.getString(R.string.properties_appstore_link))));
        } catch (ActivityNotFoundException unused) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moeLocalizer.getString(R.string.properties_appstore_url))));
            } catch (ActivityNotFoundException ignored) {
                // no store and no browser: the app closes all the same
            }
        }
        activity.finishAffinity();
    }

    /** Update dialog, button: the same as confirming it. */
    public static void onSecondDialogAction(SplashActivity activity) {
        onSecondDialogConfirm(activity);
    }

    /** Rooted device dialog, declined: the app closes. */
    public static void onThirdDialogConfirm(SplashActivity activity) {
        activity.finishAffinity();
    }

    /** Rooted device dialog, accepted: the warning is not shown again and startup goes on. */
    public static void onThirdDialogAction(SplashActivity activity) {
        // RootCheck reads the flag from the presenter's preferences.
        ((OnBoardingStore) ((SplashPresenter) activity.presenter).prefs).prefs.putBoolean("accepted_root_dialog", true);
        continueStartup(activity);
    }

    /**
     * A check that took over left the presenter's guard set: it is released here before the next
     * startup pass.
     */
    private static void continueStartup(SplashActivity activity) {
        SplashPresenter splashPresenter = (SplashPresenter) activity.presenter;
        splashPresenter.dialogActive.set(false);
        splashPresenter.proceedToNextScreen();
    }
}
