package app.di2;

import android.content.Context;
import app.common.NetworkStatus;
import app.common.PermissionChecker;
import app.melmevan.BiometricHelper;
import app.login2.LoginUrlBuilder;
import coex.url.CoExUrlRouter;
import coex.url.CoExUrlUtils;
import app.coex.webview.CoExWebViewContentPresenter;
import app.coex.webview.CoExWebViewPresenterContract;
import config.Box7ClientConfig;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import dispatch.DispatcherProvider;
import error2.UserPreferences;
import localization.Localizer;
import ui.sort.CoExContactManage;
import xm.o_2;

@Module
public final class ContactUserModule {
    /**
     * Parameters are matched by type, not by name: permissionUtils is the PermissionChecker
     * binding, coExNavigationUtils the CoExUrlRouter one, and zaltaDexClient the LoginUrlBuilder
     * one. Unscoped, so each call builds a new presenter and a new c4.a_2.
     * ContactUserBindingModule calls this through its static factory, so install only one of the
     * two.
     */
    @Provides
    public final CoExWebViewPresenterContract provideContactUser(NetworkStatus networkUtils,
                                                                 PermissionChecker permissionUtils,
                                                                 CoExUrlUtils coExURLUtils,
                                                                 UserPreferences userPreferences,
                                                                 Localizer localizer,
                                                                 Box7ClientConfig box7ClientConfig,
                                                                 O2Cookiejar o2Cookiejar,
                                                                 CoExUrlRouter coExNavigationUtils,
                                                                 BiometricHelper biometricHelper,
                                                                 CoExContactManage coExContactManager,
                                                                 DispatcherProvider dispatcherProvider,
                                                                 LoginUrlBuilder zaltaDexClient)
    {
        o_2.f(networkUtils, "networkUtils");
        o_2.f(permissionUtils, "permissionUtils");
        o_2.f(coExURLUtils, "coExURLUtils");
        o_2.f(userPreferences, "userPreferences");
        o_2.f(localizer, "localizer");
        o_2.f(box7ClientConfig, "box7ClientConfig");
        o_2.f(o2Cookiejar, "o2Cookiejar");
        o_2.f(coExNavigationUtils, "coExNavigationUtils");
        o_2.f(biometricHelper, "biometricHelper");
        o_2.f(coExContactManager, "coExContactManager");
        o_2.f(dispatcherProvider, "dispatcherProvider");
        o_2.f(zaltaDexClient, "zaltaDexClient");
        // Read from the static field when this runs rather than injected, so the value present at
        // that moment is the one handed to c4.a_2.
        Context context = B2PApplication.appContext;
        // The c4.a_2 goes tenth, after biometricHelper and before coExContactManager, matching the
        // constructor's order.
        return (CoExWebViewPresenterContract)(new CoExWebViewContentPresenter(networkUtils,
                                                                                    permissionUtils,
                                                                                    coExURLUtils,
                                                                                    userPreferences,
                                                                                    localizer,
                                                                                    box7ClientConfig,
                                                                                    o2Cookiejar,
                                                                                    coExNavigationUtils,
                                                                                    biometricHelper,
                new c4.a_2(context),
                                                                                    coExContactManager,
                                                                                    dispatcherProvider,
                                                                                    zaltaDexClient));
    }
}
