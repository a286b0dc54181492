/*
 * Wires the CoEx web-view content screen. The static provider forwards all twelve dependencies to
 * one ContactUserModule instance, and that instance builds the presenter. One binding makes
 * CoExContactManageImpl the CoExContactManage that the provider consumes; the other makes
 * CoExContentFragment the CoExWebViewContentView. The module is abstract and holds only static and
 * abstract methods, so Dagger never creates it.
 */
package app.di2;

import app.common.NetworkStatus;
import app.common.PermissionChecker;
import app.melmevan.BiometricHelper;
import app.login2.LoginUrlBuilder;
import coex.url.CoExUrlRouter;
import coex.url.CoExUrlUtils;
import app.coex.webview.CoExContentFragment;
import app.coex.webview.CoExWebViewContentView;
import app.coex.webview.CoExWebViewPresenterContract;
import config.Box7ClientConfig;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import dispatchers.DispatcherProvider;
import error2.UserPreferences;
import localization.Localizer;
import ui.sort.CoExContactManage;
import ui.sort.CoExContactManageImpl;

@Module
public abstract class ContactUserBindingModule {
    /**
     * Held in a static final field, so it is created once when this class initialises.
     * ContactUserModule declares no fields, so sharing one instance across calls carries no state
     * between them.
     */
    public static final ContactUserModule factory = new ContactUserModule();

    /**
     * Delegates, with loginUrlBuilder filling zaltaDexClient. Installing ContactUserModule as
     * well in one component would bind CoExWebViewPresenterContract twice.
     */
    @Provides
    public static final CoExWebViewPresenterContract provideContactUserValue(NetworkStatus networkUtils,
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
                                                                       LoginUrlBuilder loginUrlBuilder){
        // The arguments follow the callee's parameter order. All twelve types differ, so a
        // misplaced argument fails to compile instead of silently swapping two dependencies.
        return factory.provideContactUser(networkUtils, permissionUtils, coExURLUtils, userPreferences,
                localizer, box7ClientConfig, o2Cookiejar, coExNavigationUtils, biometricHelper,
                coExContactManager, dispatcherProvider, loginUrlBuilder);
    }

    /**
     * Supplies the CoExContactManage that provideContactUserValue asks for, so Dagger must be able
     * to build CoExContactManageImpl itself.
     */
    @Binds
    public abstract CoExContactManage bindContactManager(CoExContactManageImpl coExContactManageImpl);

    /**
     * Injecting CoExWebViewContentView returns the CoExContentFragment.
     */
    @Binds
    public abstract CoExWebViewContentView bindContactUser(CoExContentFragment coExContentFragment);
}
