/*
 * Wires login, SIM, subscription and Moe objects into the Dagger graph. Most providers pass their
 * arguments straight into a constructor. The exceptions either read shared state from
 * RestClientBase under its lock or take the Android context from the static
 * B2PApplication.appContext. A LoginRequester feeds the network repository, SimDataManager, the
 * subscription cache and the SMS login controller, and SimDataManager in turn feeds the last two.
 */
package app.di3;

import android.content.Context;

import dagger.Provides;

import app.box7error.UserSessionCache;
import app.common.AccountPreferences;
import app.common.LocalizerHelper;
import app.common.SimInfoProvider;
import app.login.SmsLoginController;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import app.network2.LoginRequester;
import app.network2.RestClientBase;
import app.sim.SimDataManager;
import app.login2.LoginUrlBuilder;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import config.Box7ClientConfig;
import app.settings.ServiceSettings;
import app.environment.Box7Environment;
import offline.OfflineRepository;
import error2.TrackingHelper;
import error2.UserPreferences;
import networkrepo.NetworkRepository;
import networkrepo.NetworkRepositoryImpl;
import subscriptioncache.SubscriptionCacheStore;
import subscriptioncache.SubscriptionCacheStoreImpl;
import repository.MiscRepository;
import storage.Ib2pModelStorage;
import app.lowerlogin.LowerLoginManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class AppModule {
    /**
     * Returns RestClientBase.externalService when it is set; otherwise it builds a LoginUrlBuilder
     * from the shared OkHttp client, the environment and the migration flag.
     */
    @Provides
    public static LoginUrlBuilder provideHttpClient(RestClientBase restClientBase) {
        LoginUrlBuilder loginUrlBuilder;
        // Holding the RestClientBase monitor turns the null check and the lazy build of httpClient
        // into one step for callers of this method, so two threads in here cannot each build a
        // client.
        synchronized (restClientBase) {
            loginUrlBuilder = restClientBase.externalService;
            if (loginUrlBuilder == null) {
                // The shared HTTP client is built lazily on first use
                if (restClientBase.httpClient == null) {
                    restClientBase.httpClient = restClientBase.createClientBuilder().build();
                }
                OkHttpClient httpClient = restClientBase.httpClient;
                ServiceSettings serviceSettings = restClientBase.settings;
                // The settings must be a Box7ClientConfig; any other ServiceSettings type throws
                // ClassCastException here.
                Box7Environment environment = ((Box7ClientConfig) serviceSettings).environment;
                // The flag comes from LocalizerHelper.isMigrated, using the RestClientBase
                // localizer and session store, and is fixed into the builder when it is
                // constructed.
                boolean flagEnabled = LocalizerHelper.isMigrated(restClientBase.localizer, restClientBase.sessionStore);
                loginUrlBuilder = new LoginUrlBuilder(httpClient, environment, flagEnabled);
            }
        }
        return loginUrlBuilder;
    }

    @Provides
    public static NetworkRepository provideNetworkRepository(LoginRequester loginRequester, LoginSelectionStore loginSelectionStore, TrackingHelper trackingHelper) {
        return new NetworkRepositoryImpl(loginRequester, loginSelectionStore, trackingHelper);
    }

    /**
     * Delegates to RestClientBase, so the LoginRequester comes from the same instance that holds
     * the HTTP client.
     */
    @Provides
    public static LoginRequester provideRetrofitConfig(RestClientBase restClientBase) {
        return restClientBase.getOrCreateLoginRequester();
    }

    @Provides
    public static SimDataManager provideDataSource(LoginRequester loginRequester, UserSessionCache userSessionCache, Cache cache, LoginSelectionStore loginSelectionStore, UserPreferences userPreferences, PreferenceHolder preferenceHolder, SimInfoProvider simInfoProvider) {
        return new SimDataManager(loginRequester, userSessionCache, cache, loginSelectionStore, userPreferences, preferenceHolder, simInfoProvider);
    }

    @Provides
    public static SubscriptionCacheStore provideSubscriptionCache(LoginRequester loginRequester, SimDataManager simDataManager, LoginSelectionStore loginSelectionStore, Ib2pModelStorage ib2pModelStorage, UserModel userModel) {
        return new SubscriptionCacheStoreImpl(loginRequester, simDataManager, loginSelectionStore, ib2pModelStorage, userModel);
    }

    /**
     * Builds the SMS login controller with the static application context rather than an injected
     * Context, so B2PApplication.appContext must be set before Dagger resolves LowerLoginManager.
     */
    @Provides
    public static LowerLoginManager provideUsageManager(LoginRequester loginRequester, LoginSelectionStore loginSelectionStore, SimDataManager simDataManager, MiscRepository miscRepository, Localizer localizer, SimInfoProvider simInfoProvider) {
        Context context = B2PApplication.appContext;
        return new SmsLoginController(loginRequester, loginSelectionStore, simDataManager, miscRepository, context, SmsRetriever.getClient(context), localizer, simInfoProvider);
    }

    /**
     * Like the SMS provider, this takes its context from B2PApplication.appContext, which goes in
     * sixth place, between the user model and the user preferences.
     */
    @Provides
    public static de.symetix.mappecc.client.android.common.network.moe.MoeManager provideMoeHandler(de.symetix.mappecc.client.android.common.network.moe.MoeClient moeClient, AccountPreferences accountPreferences, Localizer localeProvider, OfflineRepository offlineRepository, UserModel userModel, UserPreferences userPreferences) {
        return new de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager(moeClient, accountPreferences, localeProvider, offlineRepository, userModel, B2PApplication.appContext, userPreferences);
    }
}
