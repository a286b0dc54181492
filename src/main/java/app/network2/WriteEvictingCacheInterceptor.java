/*
 * Clears the whole HTTP cache before any non-GET request, except URLs containing
 * performance_timings. It then maps x-box7-timetorefresh to a Cache-Control max-age, as
 * OfflineCacheInterceptor does.
 */
package app.network2;

import io.Logger2;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class WriteEvictingCacheInterceptor implements Interceptor {

    public final Cache cache;

    public WriteEvictingCacheInterceptor(Cache cache) {
        this.cache = cache;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Logger2.instance.debug("Box7Interceptor2 online interceptor: " + request.url());

        // A POST to any path clears the cache, a POST whose URL contains performance_timings does
        // not, and a GET never does.
        if (!request.method().equals("GET") && !request.url().toString().contains("performance_timings")) {
            try {
                // A failed eviction is only logged; the request still goes ahead.
                cache.evictAll();
            } catch (IOException ioe) {
                Logger2.instance.error(ioe);
            }
        }

        Response response = chain.proceed(request);
        String timeToRefreshHeaderValue = response.header("x-box7-timetorefresh");
        if (timeToRefreshHeaderValue == null) {
            return response;
        }

        // As a network interceptor, this rewritten header is what OkHttp's cache reads when
        // deciding whether, and for how long, to keep the response.
        return response.newBuilder()
                .header("cache-control", "max-age=" + timeToRefreshHeaderValue)
                .removeHeader("pragma")
                .removeHeader("expires")
                .build();
    }
}
