package app.network.interceptor;

import java.io.IOException;

import app.environment.BackendUrl;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the backend base URL and sends every request to it: scheme, host and port of each request
 * are replaced by the base URL's, the path is kept. Starts with the backend_base_url setting.
 */
public final class BaseUrlHolder implements Interceptor {
    private volatile HttpUrl baseUrl;

    public BaseUrlHolder() {
        this.baseUrl = HttpUrl.get(BackendUrl.get());
    }

    public void setBaseUrl(String url) {
        this.baseUrl = HttpUrl.get(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl base = baseUrl;
        HttpUrl url = request.url().newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
