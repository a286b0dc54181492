/*
 * Builds and owns the OkHttp client and the Retrofit builder from which service interfaces are
 * created, plus a LoginRequester and a LoginUrlBuilder that share that client. initialize must run
 * first: it creates the cookie jar, the client, a builder copy with extra interceptors, and the
 * Retrofit builder with the environment's base URL. Before that, createService fails on null
 * builders. updateServerUrl and setTokenProvider later change the shared settings, which affects
 * only what is created afterwards.
 */
package app.network2;

import services.ServiceLocator;

import app.common.AccountPreferences;
import app.common.LocalizerHelper;
import app.common.SimInfoProvider;
import app.common.TestEnvironment;

import config.Box7ClientConfig;

import timing.DeviceInfoProvider;

import app.token.TokenProvider;

import app.environment.BackendUrl;
import app.environment.Box7Environment;
import app.environment.PrimaryStorage;

import localization.Localizer;

import app.logging.HttpLoggingInterceptor2;
import app.logging.HttpLoggingLevel;

import app.login2.LoginUrlBuilder;

import app.permission.Dispatcher2;

import app.retrofit.GsonProvider;
import app.retrofit.JsonConverterFactory;
import app.retrofit.RetrofitHolder;

import app.settings.ServiceSettings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import error2.UserPreferences;

import io.Logger2;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class RestClientBase implements ServiceLocator {
    public final Cache cache;
    public final TimeoutInterceptor timeoutInterceptor;
    public final AccountPreferences appConfig;
    public final SimInfoProvider session;
    public final UserPreferences sessionStore;
    public final UserModel userModel;
    public final OkHttpClient secondaryClient;
    public final Localizer localizer;

    public final ServiceSettings settings;

    /**
     * Set by initialize, or lazily by getOrCreateLoginRequester; passed to both login helpers.
     */
    public OkHttpClient httpClient;

    public LoginRequester loginRequester;

    public final RetrofitHolder clientHolder = new RetrofitHolder();

    public O2Cookiejar cookieJar;

    public LoginUrlBuilder externalService;
    public final TokenProvider urlHolder;

    public RestClientBase(
            ServiceSettings settings,
            TokenProvider urlHolder,
            OkHttpClient secondaryClient,
            TimeoutInterceptor timeoutInterceptor,
            AccountPreferences appConfig,
            SimInfoProvider session,
            Cache cache,
            UserPreferences sessionStore,
            UserModel userModel,
            Localizer localizer) {
        this.settings = settings;
        this.urlHolder = urlHolder;
        this.secondaryClient = secondaryClient;
        this.timeoutInterceptor = timeoutInterceptor;
        this.appConfig = appConfig;
        this.session = session;
        this.cache = cache;
        this.sessionStore = sessionStore;
        this.userModel = userModel;
        this.localizer = localizer;
    }

    public final void initialize() {
        SharedPreferences cookieStore = B2PApplication.appContext.getSharedPreferences("IO",
                                                                                        Context.MODE_PRIVATE);

        // The cookie jar must exist before createClientBuilder runs, because that method installs
        // it on the client.
        cookieJar = O2Cookiejar.getInstance(cookieStore, sessionStore);
        httpClient = createClientBuilder().build();
        // clientBuilder is a copy of httpClient with each interceptor from
        // clientHolder.interceptors appended after the built-in ones. createService builds from
        // this copy, not from httpClient.
        clientHolder.clientBuilder = httpClient.newBuilder();
        Collection<Interceptor> interceptors = clientHolder.interceptors.values();
        for (Interceptor i : interceptors) {
            clientHolder.clientBuilder.addInterceptor(i);
        }

        HttpUrl baseUrl;
        // When Espresso is detected, the base URL is fixed to a local port and both clients'
        // dispatchers go into TestEnvironment.pendingB. Otherwise the configured environment picks
        // the URL from the migration state.
        if (TestEnvironment.isEspressoPresent()) {
            baseUrl = HttpUrl.parse("http://localhost:22222/");
            Dispatcher dispatcher = httpClient.dispatcher();
            TestEnvironment.pendingB.add(dispatcher);
            Dispatcher secondaryClientDispatcher = secondaryClient.dispatcher();
            TestEnvironment.pendingB.add(secondaryClientDispatcher);
        } else {
            Box7ClientConfig serviceSettings = (Box7ClientConfig) settings;
            Box7Environment environment = serviceSettings.environment;
            boolean isMigrated = LocalizerHelper.isMigrated(localizer, sessionStore);

            baseUrl = environment.getBaseUrl(isMigrated);
        }

        // The scalars converter is added before the Gson-backed one, so Retrofit tries it first
        // for String and primitive types.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create());

        Gson gson = new GsonProvider().gson;

        clientHolder.retrofitBuilder = builder.addConverterFactory(new JsonConverterFactory(gson));
        loginRequester = new LoginRequester(httpClient,
                                            ((Box7ClientConfig) settings).urlResolver,
                                            appConfig,
                                            session);
        externalService = new LoginUrlBuilder(httpClient,
                                              ((Box7ClientConfig) settings).environment,
                                              LocalizerHelper.isMigrated(localizer, sessionStore));
        urlHolder.setBaseUrl(baseUrl.toString());
    }

    /**
     * Each call builds a fresh OkHttpClient and a fresh Retrofit, so new services pick up the
     * current retrofitBuilder. The lock keeps this from interleaving with updateServerUrl.
     */
    public final synchronized <T> T createService(java.lang.Class<T> client) {
        return clientHolder.retrofitBuilder.client(clientHolder.clientBuilder.build()).build().create(client);
    }

    public final OkHttpClient.Builder createClientBuilder() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS);

        List<ConnectionSpec> connectionSpecs = new LinkedList<>();
        connectionSpecs.add(ConnectionSpec.MODERN_TLS);
        // A backend setting (backend_base_url) with plain http, like the local stand-in, needs
        // cleartext as the test server does.
        if (TestEnvironment.isEspressoPresent() || BackendUrl.get().startsWith("http://")) {
            connectionSpecs.add(new ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT).build());
            Logger2.instance.warn("Warning allowing non SSL-Connection %s", connectionSpecs);
        }

        clientBuilder = clientBuilder.connectionSpecs(connectionSpecs);

        // OfflineCacheInterceptor, the logger and TimeoutInterceptor run as application
        // interceptors in that order. WriteEvictingCacheInterceptor runs as a network interceptor
        // behind the cache, so it sees only calls that reach the network.
        clientBuilder = clientBuilder.addInterceptor(new OfflineCacheInterceptor(settings));
        // It always receives the field cache, even when the client itself ends up with no cache
        // below.
        clientBuilder = clientBuilder.addNetworkInterceptor(new WriteEvictingCacheInterceptor(cache));

        // load caching for non-multiLogin accounts
        Cache cache = null;
        // For multi-login managed contacts the client gets a null cache, so OkHttp caches no
        // responses for them.
        if (!userModel.getMultiLoginManagedContact()) {
            cache = this.cache;
        }

        clientBuilder = clientBuilder.cache(cache);

        HttpLoggingInterceptor2 logger2 = new HttpLoggingInterceptor2(
                new Dispatcher2(11, "RESTCalls"), DeviceInfoProvider.current());
        logger2.setLevel(HttpLoggingLevel.NONE);

        clientBuilder = clientBuilder.addInterceptor(logger2);
        clientBuilder = clientBuilder.addInterceptor(timeoutInterceptor);

        clientBuilder = clientBuilder.cookieJar(cookieJar);
        clientBuilder = clientBuilder.retryOnConnectionFailure(true);

        return clientBuilder;
    }

    public final synchronized LoginRequester getOrCreateLoginRequester() {
        // Until initialize sets loginRequester, each call returns a new, unstored LoginRequester,
        // building httpClient first if needed. After initialize, the same instance is returned
        // every time.
        if (loginRequester == null) {
            if (httpClient == null) {
                httpClient = createClientBuilder().build();
            }

            return new LoginRequester(httpClient,
                                      ((Box7ClientConfig) settings).urlResolver,
                                      appConfig,
                                      session);
        }
        return loginRequester;
    }

    /**
     * Only the settings change. LoginRequester instances already built keep the resolver they were
     * given.
     */
    public final synchronized void setTokenProvider(PrimaryStorage urlResolver) {
        ((Box7ClientConfig) settings).urlResolver = urlResolver;
    }

    /**
     * Rebuilds retrofitBuilder for the new environment but leaves clientBuilder, loginRequester,
     * externalService and urlHolder untouched. Services created earlier keep their old base URL.
     */
    public final synchronized void updateServerUrl(Box7Environment urlResolver) {
        ((Box7ClientConfig) settings).environment = urlResolver;
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(((Box7ClientConfig) settings).environment.getBaseUrl(LocalizerHelper.isMigrated(localizer, sessionStore)))
                .addConverterFactory(ScalarsConverterFactory.create());
        Gson gson = new GsonProvider().gson;
        clientHolder.retrofitBuilder = builder.addConverterFactory(new JsonConverterFactory(gson));
    }
}
