/*
 * Dagger module that wires the networking graph: two @Binds map interfaces to their
 * implementations, and each static @Provides method forwards its arguments unchanged to one shared
 * NetworkModule instance. Data flows from config and cache into the offline and online
 * interceptors. Those interceptors, the logger, the URL holder and the cookie jar then feed the
 * OkHttpClient, and the client plus Gson feed Retrofit.
 */
package app.network.di;

import android.content.SharedPreferences;

import app.token.TokenProvider;
import app.login.result.EventLogger;
import app.login.result.EventLoggerImpl;
import app.login.result.LoginResultHolder;
import app.network.interceptor.Box7OfflineInterceptor;
import app.network.interceptor.Box7OnlineInterceptor;
import app.network.interceptor.BaseUrlHolder;
import error2.UserPreferences;

import com.google.gson.Gson;

import dagger.Binds;
import dagger.Lazy;
import dagger.Provides;

import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public abstract class NetworkBindingModule {
    /**
     * Requests for TokenProvider are satisfied by the injected LoginResultHolder.
     */
    @Binds
    public abstract TokenProvider bindTokenProvider(LoginResultHolder impl);

    /**
     * Requests for EventLogger are satisfied by the injected EventLoggerImpl.
     */
    @Binds
    public abstract EventLogger bindEventLogger(EventLoggerImpl impl);

    /**
     * One NetworkModule, created at class load, backs every provider here; the int argument only
     * selects the public constructor, which delegates to the private one.
     */
    public final static app.network.di.NetworkModule module = new NetworkModule(0);

    @Provides
    public static Box7OfflineInterceptor provideOfflineInterceptorBinding(ConfigModel configModel){
        return module.provideOfflineInterceptor(configModel);
    }

    @Provides
    public static Box7OnlineInterceptor provideOnlineInterceptorBinding(ConfigModel configModel, Cache cache){
        return module.provideOnlineInterceptor(configModel,cache);
    }

    /**
     * The parameter order here must match NetworkModule.provideOkHttpClient and the provider order
     * used in OkHttpClientFactory.get, or values would be passed to the wrong slots.
     */
    @Provides
    public static OkHttpClient provideOkHttpClientBinding(Cache cache,
                                                   HttpLoggingInterceptor.Logger httpLoggingInterceptor,
                                                   Box7OfflineInterceptor box7InterceptorOffline,
                                                   Box7OnlineInterceptor box7InterceptorOnline,
                                                   BaseUrlHolder urlEndpointInterceptor,
                                                   O2Cookiejar o2CookieJar) {
        return module.provideOkHttpClient(cache, httpLoggingInterceptor, box7InterceptorOffline, box7InterceptorOnline,
                urlEndpointInterceptor, o2CookieJar);
    }

    /**
     * The client is passed on as a Dagger Lazy and is not resolved in this method.
     */
    @Provides
    public static Retrofit provideRetrofitBinding(Lazy<OkHttpClient> okHttpClient,  Gson gson){

        return module.provideRetrofit(okHttpClient, gson);
    }

    /**
     * Used by GsonFactory as well as by Dagger; the Gson it returns is the one Retrofit's
     * converter is built with.
     */
    @Provides
    public static Gson provideGsonBinding(){
        return module.provideGson();
    }

    @Provides
    public static O2Cookiejar provideCookieJarBinding(SharedPreferences sharedPreferences, UserPreferences userPreferences) {
        return module.provideCookieJar(sharedPreferences, userPreferences);
    }

    @Provides
    public static BaseUrlHolder provideUrlEndpointInterceptorBinding() {
        return module.provideUrlEndpointInterceptor();
    }

}
