package app.network2;

import config.Box7ClientConfig;
import app.settings.ServiceSettings;

import io.Logger2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OfflineCacheInterceptor implements Interceptor {
    public final ServiceSettings settings;

    public OfflineCacheInterceptor(ServiceSettings settings) {
        this.settings = settings;
    }

    @Override public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Logger2.instance.debug("Box7Interceptor offline interceptor: " + request.url());

        Request.Builder builder = request.newBuilder();

        // settings must be a Box7ClientConfig, or the cast throws ClassCastException on every
        // request.
        Box7ClientConfig serviceSettings = (Box7ClientConfig) settings;
        String userAgentHeader = "B2P-Whitelabel Android App for examplebrand with version 7.3.22.1"
                + serviceSettings.versionSuffix;
        String localeStr = serviceSettings.acceptLanguage;
        // Content-Length is removed and the method is set again with the same body, so OkHttp
        // derives the length from the body itself.
        Request modRequest = builder
                .addHeader("User-Agent", userAgentHeader)
                .addHeader("Accept-Language", localeStr)
                .addHeader("Accept", "application/json")
                .removeHeader("Content-Length")
                .method(request.method(), request.body())
                .build();

        Response response = chain.proceed(modRequest);

        String timeToRefreshHeaderValue = response.header("x-box7-timetorefresh");
        if (timeToRefreshHeaderValue == null) {
            return response;
        }

        // A value of "300" becomes "cache-control: max-age=300". As an application interceptor,
        // this changes only the response handed to the caller, not what the cache stored.
        return response.newBuilder()
                .header("cache-control", "max-age=" + timeToRefreshHeaderValue)
                .removeHeader("pragma")
                .removeHeader("expires")
                .build();
    }
}
