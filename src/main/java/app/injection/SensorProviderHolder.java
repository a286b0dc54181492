package app.injection;

import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the logger the HTTP client's logging interceptor writes to: OkHttp's default logger.
 */
public final class SensorProviderHolder {
    public static final Factory<HttpLoggingInterceptor.Logger> INSTANCE = new Factory<HttpLoggingInterceptor.Logger>() {
        @Override
        public HttpLoggingInterceptor.Logger get() {
            return HttpLoggingInterceptor.Logger.DEFAULT;
        }
    };

    private SensorProviderHolder() {
    }
}
