/*
 * Routes an incoming app link to the splash screen and always finishes itself, so this activity
 * never stays on screen. A link the presenter's isRaittDeepLink accepts is handed on as the
 * "DEEPLINK_URL" extra, and the splash screen opens as the root of a fresh task. An
 * email-validation link carries a "token" query parameter, which is stored on the presenter's user
 * model before the splash screen opens. Any other link, or a missing URI, opens the splash screen
 * plainly.
 */
package de.symetix.mappecc.client.android.feature.applinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import deeplinks.AppLinksForwardPresenter;
import deeplinks.AppLinksForwardPresenterImpl;
import deeplinks.AppLinksForwardView;
import campaign.ConstructorMarker;
import timber.log.Timber;
public final class AppLinksForwardActivity extends B2PActivity<AppLinksForwardPresenter> implements AppLinksForwardView {

    static {
        new ConstructorMarker(0);
    }

    @Override
    public final int getLayoutResId() { return R.layout.activity_applinksforward; }
    @Override
    public final int getOptionsMenuId() {
        return 0;
    }

    @Override
    public final void onDataLoaded() {}

    public void setPresenter(AppLinksForwardPresenter appLinksForwardPresenter) {
        presenter = appLinksForwardPresenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data URI is null when the activity is started without a link, for example from a
        // plain launcher intent; both checks below then fall through to the default launch.
        Uri uri = getIntent().getData();
        String deepLinkUrl = (uri !=null) ? uri.toString() : null;
        if (deepLinkUrl != null) {
            Timber.d("deep link url is isRaittDeepLinkUrl : "
                    + ((AppLinksForwardPresenterImpl) presenter).isRaittDeepLink(deepLinkUrl));
            // isRaittDeepLink runs twice for the same URL, once for the log line and once here, so
            // the branch must not rely on side effects of the first call.
            if (((AppLinksForwardPresenterImpl) presenter).isRaittDeepLink(deepLinkUrl)) {
                AppLinksForwardPresenterImpl presenterImpl = (AppLinksForwardPresenterImpl) presenter;
                // The presenter's view field is cast back to this activity type, so the presenter
                // must have been wired to this very activity before onCreate runs.
                AppLinksForwardActivity activity = (AppLinksForwardActivity) presenterImpl.appLinksForwardView;
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.putExtra("DEEPLINK_URL", deepLinkUrl);
                // CLEAR_TASK together with NEW_TASK removes whatever activities were in the task,
                // so back from the splash screen cannot return to an older screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
        if (uri != null) {
            // Both conditions must hold: the path contains "email-validierung-v2" and the query
            // has a parameter named "token", e.g. ".../email-validierung-v2?token=abc" yields
            // token "abc".
            boolean isEmailVerification = (uri != null && uri.getPath() != null &&
                    uri.getPath().contains("email-validierung-v2")) && uri.getQueryParameterNames().contains("token");

            if (isEmailVerification) {
                String token = uri.getQueryParameter("token");

                if (token != null) {
                    AppLinksForwardPresenterImpl presenterImpl = (AppLinksForwardPresenterImpl) presenter;
                    UserModel userModel = presenterImpl.userModel;
                    userModel.setEmailVerificationToken(token);
                    AppLinksForwardActivity activity = (AppLinksForwardActivity) presenterImpl.appLinksForwardView;
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                    return;
                }
            }
        }
        // Fallback for no URI, an unrecognised link, or an email-validation link whose token came
        // back null.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
