package app.network.interceptor;

import java.io.IOException;

import de.symetix.mappecc.client.common.remote.config.ConfigModel;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor: a response that carries x-box7-timetorefresh may be cached for that many
 * seconds; pragma and expires are dropped so they do not override it.
 */
public final class Box7OnlineInterceptor implements Interceptor {
    public final ConfigModel configModel;
    public final Cache cache;

    public Box7OnlineInterceptor(ConfigModel configModel, Cache cache) {
        this.configModel = configModel;
        this.cache = cache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String timeToRefresh = response.header("x-box7-timetorefresh");
        if (timeToRefresh == null) {
            return response;
        }
        return response.newBuilder()
                .header("cache-control", "max-age=" + timeToRefresh)
                .removeHeader("pragma")
                .removeHeader("expires")
                .build();
    }
}
