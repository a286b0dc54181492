package de.symetix.mappecc.client.android.feature.splashscreen;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.splash.SplashActionHandler;
import app.splash.SplashPresenter;
import app.splash.SplashView;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import app.loginprefs.OnBoardingStore;
import app.status.StatusIcon;
import error2.TrackingHelper;

/**
 * The launcher screen. Its presenter (SplashPresenter) updates the texts, asks for consent and
 * runs the startup checks (phone permission, rooted device, maintenance, oldest supported version),
 * then opens migration, onboarding or login. The checks answer through the dialogs here:
 * maintenance (handler 0), update required (handler 1, the "second" dialog) and rooted device
 * (handler 2, the "third" dialog).
 */
public final class SplashActivity extends B2PActivity<SplashPresenter> implements SplashView {

    public static TrackingHelper getTrackingHelper(SplashActivity activity) {
        return activity.screenTracker;
    }

    /** Injection of the presenter. */
    public void setViewModel(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void setupViews() {
    }

    /** Records the consents the user gave for analytics, then goes on with startup. */
    public void applyConsents(List<UsercentricsServiceConsent> consents) {
        if (consents != null) {
            String templateId = ((MoeLocalizer) this.localizer).getString(R.string.properties_screen_usercentrics_templateId);
            for (UsercentricsServiceConsent consent : consents) {
                if (consent.templateId.equalsIgnoreCase(templateId)) {
                    ((AnalyticsTracker) this.screenTracker).setConsentGiven(consent.status);
                }
            }
        }
        splashPresenter().proceedToNextScreen();
    }

    /** Migrated users log in on the CoEx login screen. */
    public void onMigrated() {
        goToLoginActivity();
    }

    /**
     * The phone permission is still missing after it was asked for; startup goes on without it.
     */
    public void onStartupCheckFailed() {
        continueStartup();
    }

    /** This version is older than the oldest supported one: the user can only update or leave. */
    public void showUpdateRequiredDialog() {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle("Update required");
        dialog.setMessage("This version of the app is no longer supported. Please install the latest version.");
        dialog.icon = StatusIcon.FAILURE;
        dialog.setPositiveButton(R.string.popup_generic_ok);
        dialog.setPositiveListener(new SplashActionHandler(this, 1));
        showDialog(dialog);
    }

    /** Warns that the device is rooted; the user may go on (remembered) or leave. */
    public void showRootedDeviceDialog() {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle("Rooted device");
        dialog.setMessage("This device appears to be rooted. Your data may not be safe on it.");
        dialog.icon = StatusIcon.FAILURE;
        dialog.setPositiveButton(R.string.popup_generic_ok);
        dialog.setPositiveListener(new SplashActionHandler(this, 2));
        dialog.setNegativeButton(R.string.popup_generic_cancel);
        dialog.setNegativeListener(new SecondaryAction(this));
        showDialog(dialog);
    }

    /** Update dialog, confirmed: opens the app's store page and closes the app. */
    public static void onSecondDialogConfirm(SplashActivity activity) {
        String storeUrl = ((MoeLocalizer) activity.localizer).getString(R.string.properties_appstore_url);
        if (storeUrl != null && !storeUrl.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
        }
        activity.finishAffinity();
    }

    /** Update dialog, button: same as confirming it. */
    public static void onSecondDialogAction(SplashActivity activity) {
        onSecondDialogConfirm(activity);
    }

    /** Rooted device dialog, cancelled: closes the app. */
    public static void onThirdDialogConfirm(SplashActivity activity) {
        activity.finishAffinity();
    }

    /** Rooted device dialog, accepted: the warning is not shown again and startup goes on. */
    public static void onThirdDialogAction(SplashActivity activity) {
        ((OnBoardingStore) activity.loginState).prefs.putBoolean("accepted_root_dialog", true);
        activity.continueStartup();
    }

    private SplashPresenter splashPresenter() {
        return (SplashPresenter) this.presenter;
    }

    /** Releases the checks' guard and runs the next startup pass. */
    private void continueStartup() {
        SplashPresenter presenter = splashPresenter();
        presenter.dialogActive.set(false);
        presenter.proceedToNextScreen();
    }

    /** Negative button of the rooted device dialog. */
    private static final class SecondaryAction implements app.callback.CleanupAction {
        private final SplashActivity activity;

        SecondaryAction(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void perform() {
            onThirdDialogConfirm(activity);
        }
    }
}
