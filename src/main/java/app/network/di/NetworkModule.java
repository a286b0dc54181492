/*
 * Builds the concrete networking objects that NetworkBindingModule exposes: offline and online
 * interceptors from ConfigModel, a cookie jar from preferences, a fresh BaseUrlHolder, a Gson from
 * GsonProvider, an OkHttpClient that assembles all of these, and a Retrofit over that client. Each
 * method first checks its arguments with Kotlin's Intrinsics, so a null argument throws before
 * anything is built.
 */
package app.network.di;

import android.content.SharedPreferences;

import app.environment.BackendUrl;
import app.retrofit.GsonProvider;
import app.network.call.LazyCallFactory;
import app.network.interceptor.Box7OfflineInterceptor;
import app.network.interceptor.Box7OnlineInterceptor;
import app.network.interceptor.BaseUrlHolder;
import error2.UserPreferences;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.Provides;

import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {

    /**
     * The int is ignored; this constructor just delegates to the private no-argument one.
     */
    public NetworkModule(int i) {
        this();
    }

    @Provides
    public Box7OfflineInterceptor provideOfflineInterceptor(ConfigModel configModel) {
        Intrinsics.checkNotNullParameter(configModel, "configModel");
        return new Box7OfflineInterceptor(configModel);
    }

    @Provides
    public Box7OnlineInterceptor provideOnlineInterceptor(ConfigModel configModel, Cache cache) {
        Intrinsics.checkNotNullParameter(configModel, "configModel");
        Intrinsics.checkNotNullParameter(cache, "cache");
        return new Box7OnlineInterceptor(configModel, cache);
    }

    @Provides
    public OkHttpClient provideOkHttpClient(Cache cache,
                                            HttpLoggingInterceptor.Logger httpLoggingInterceptor,
                                            Box7OfflineInterceptor box7InterceptorOffline,
                                            Box7OnlineInterceptor box7InterceptorOnline,
                                            BaseUrlHolder urlEndpointInterceptor,
                                            O2Cookiejar o2CookieJar) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.checkNotNullParameter(box7InterceptorOffline, "box7InterceptorOffline");
        Intrinsics.checkNotNullParameter(box7InterceptorOnline, "box7InterceptorOnline");
        Intrinsics.checkNotNullParameter(urlEndpointInterceptor, "urlEndpointInterceptor");
        Intrinsics.checkNotNullParameter(o2CookieJar, "o2CookieJar");

        // Wraps the injected Logger so OkHttp's logging interceptor writes its output through it.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(httpLoggingInterceptor);
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        // Every client built here logs at BASIC level: request and response lines only.
        loggingInterceptor.setLevel(level);

        // A new client is built on every call, with write, read and connect timeouts of 20 seconds
        // each. Application interceptors run in the order added: offline first, then the URL
        // holder, then logging. The online interceptor is a network interceptor, so OkHttp skips
        // it for responses served from the cache. retryOnConnectionFailure lets OkHttp retry a
        // request after a connection problem without the caller seeing it.
        return (new OkHttpClient.Builder())
                .writeTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(box7InterceptorOffline)
                .addNetworkInterceptor(box7InterceptorOnline)
                .addInterceptor(urlEndpointInterceptor)
                .addInterceptor(loggingInterceptor)
                .cookieJar(o2CookieJar)
                .retryOnConnectionFailure(true).build();
    }

    @Provides
    public Retrofit provideRetrofit(Lazy<OkHttpClient> okHttpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The base URL is read from BackendUrl once, at the moment this Retrofit is built.
        Retrofit build = new Retrofit.Builder()
                .baseUrl(BackendUrl.get())
                .callFactory(new LazyCallFactory(okHttpClient))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @Provides
    public Gson provideGson() {
        // Takes the gson field of a newly created GsonProvider; the check below fails fast if that
        // field is null.
        Gson gson = new GsonProvider().gson;
        Intrinsics.checkNotNullExpressionValue(gson, "getGson(...)");
        return gson;
    }

    @Provides
    public O2Cookiejar provideCookieJar(SharedPreferences sharedPreferences, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        // The jar comes from O2Cookiejar's companion getInstance rather than a constructor, so the
        // same object may be returned on repeated calls.
        return O2Cookiejar.Companion.getInstance(sharedPreferences, userPreferences);
    }

    @Provides
    public BaseUrlHolder provideUrlEndpointInterceptor(){
        // Returns a new holder on each call; nothing in this module keeps or reuses it.
        return new BaseUrlHolder();
    }

    private NetworkModule() {
    }

}
