/*
 * Builds the presenter behind the CoEx web-view content screen. provideContactUser null-checks
 * twelve injected dependencies and reads the application context held statically in
 * B2PApplication. It uses that context to get an SMS Retriever client from the Play Services API.
 * It then passes everything to the CoExWebViewContentPresenter constructor and returns the result
 * as the CoExWebViewPresenterContract interface. The method is an instance method on a final
 * class, so Dagger needs an instance of the module; ContactUserBindingModule keeps its own static
 * instance and calls the method directly.
 */
package app.di2;

import com.google.android.gms.auth.api.phone.SmsRetriever;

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
import dispatchers.DispatcherProvider;
import error2.UserPreferences;
import localization.Localizer;
import ui.sort.CoExContactManage;
import kotlin.jvm.internal.Intrinsics;
/**
 * Declares no fields and no constructor, so the implicit no-argument constructor lets Dagger or a
 * caller create it, and every instance behaves the same.
 */
@Module
public final class ContactUserModule {
    /**
     * Parameters are matched by type, not by name: permissionUtils is the PermissionChecker
     * binding, coExNavigationUtils the CoExUrlRouter one, and zaltaDexClient the LoginUrlBuilder
     * one. Unscoped, so each call builds a new presenter and a new SmsRetrieverClient.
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
        // The twelve checks run in parameter order and stop at the first null. That happens before
        // the application context is read or any SMS client is created, so a rejected call builds
        // nothing. Each label is the parameter's own name: a null LoginUrlBuilder is reported as
        // zaltaDexClient, and a null PermissionChecker as permissionUtils.
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        // This method only checks and forwards box7ClientConfig and o2Cookiejar; it reads nothing
        // from either.
        Intrinsics.checkNotNullParameter(box7ClientConfig, "box7ClientConfig");
        Intrinsics.checkNotNullParameter(o2Cookiejar, "o2Cookiejar");
        Intrinsics.checkNotNullParameter(coExNavigationUtils, "coExNavigationUtils");
        Intrinsics.checkNotNullParameter(biometricHelper, "biometricHelper");
        Intrinsics.checkNotNullParameter(coExContactManager, "coExContactManager");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        // Last check. If either this label or the parameter is renamed, keep the two in step, or
        // failures will name the wrong argument.
        Intrinsics.checkNotNullParameter(zaltaDexClient, "zaltaDexClient");
        // Read from the static field when this runs rather than injected, so the value present at
        // that moment is the one handed to SmsRetriever.getClient.
        Context context = B2PApplication.appContext;
        // The SmsRetrieverClient goes tenth, after biometricHelper and before coExContactManager, matching the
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
                SmsRetriever.getClient(context),
                                                                                    coExContactManager,
                                                                                    dispatcherProvider,
                                                                                    zaltaDexClient));
    }
}
