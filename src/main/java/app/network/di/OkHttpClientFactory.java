/*
 * Dagger factory for the OkHttpClient. It holds one Provider per dependency and, on each get(),
 * pulls a value from every provider and hands them to
 * NetworkBindingModule.provideOkHttpClientBinding. The factory caches nothing, and that method
 * builds a new client every time, so each get() returns a separate OkHttpClient. Whether its
 * interceptors, cache and cookie jar are shared depends on the providers passed in.
 */
package app.network.di;

import app.network.interceptor.Box7OfflineInterceptor;
import app.network.interceptor.Box7OnlineInterceptor;
import app.network.interceptor.BaseUrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<Cache> cacheProvider;
    public final Provider<HttpLoggingInterceptor.Logger> loggerProvider;
    public final Provider<Box7OfflineInterceptor> offlineInterceptorProvider;
    public final Provider<Box7OnlineInterceptor> onlineInterceptorProvider;
    public final Provider<BaseUrlHolder> urlEndpointProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public OkHttpClientFactory(
            Provider<Cache> cacheProvider,
            Provider<HttpLoggingInterceptor.Logger> loggerProvider,
            Provider<Box7OfflineInterceptor> offlineInterceptorProvider,
            Provider<Box7OnlineInterceptor> onlineInterceptorProvider,
            Provider<BaseUrlHolder> urlEndpointProvider,
            Provider<O2Cookiejar> cookieJarProvider) {
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.offlineInterceptorProvider = offlineInterceptorProvider;
        this.onlineInterceptorProvider = onlineInterceptorProvider;
        this.urlEndpointProvider = urlEndpointProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Declared after the constructor, but assigned there like the other final fields.
     */
    public final Provider<O2Cookiejar> cookieJarProvider;

    @Override
    public OkHttpClient get() {
        // Providers are read in the binding method's parameter order, and a null result throws
        // through Preconditions.
        return Preconditions.checkNotNullFromProvides(NetworkBindingModule.provideOkHttpClientBinding(
                cacheProvider.get(),
                loggerProvider.get(),
                offlineInterceptorProvider.get(),
                onlineInterceptorProvider.get(),
                urlEndpointProvider.get(),
                cookieJarProvider.get()));
    }

}
