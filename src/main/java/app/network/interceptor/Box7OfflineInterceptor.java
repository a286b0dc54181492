package app.network.interceptor;

import java.io.IOException;

import de.symetix.mappecc.client.common.remote.config.ConfigModel;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Application interceptor: adds the JSON accept header, and when the backend cannot be reached
 * answers a GET from the cache, if the cache holds it.
 */
public final class Box7OfflineInterceptor implements Interceptor {
    public final ConfigModel configModel;

    public Box7OfflineInterceptor(ConfigModel configModel) {
        this.configModel = configModel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            if (!"GET".equals(request.method())) {
                throw e;
            }
            Response cached = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
            if (cached.code() == 504) {
                cached.close();
                throw e;
            }
            return cached;
        }
    }
}
