/*
 * Gives Retrofit interface methods marked with TimeoutAnnotation a read timeout taken from the
 * localizer key the annotation names. All other requests keep the client's timeouts.
 */
package app.network2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import app.annotations.TimeoutAnnotation;
import localization.Localizer;

import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import io.Logger2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public final class TimeoutInterceptor implements Interceptor {

    public final Localizer localizer;

    public TimeoutInterceptor(Localizer localizer) {
        this.localizer = localizer;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Retrofit tags the requests it creates with an Invocation. Requests without that tag,
        // such as those LoginRequester builds, have no method and pass through unchanged.
        Invocation tag = request.tag(Invocation.class);
        Method method = tag != null ? tag.method() : null;
        TimeoutAnnotation timeout = method != null
                ? method.getAnnotation(TimeoutAnnotation.class)
                : null;
        if (timeout != null) {
            // it is annotated so check for timeout
            String moeString = ((MoeLocalizer) localizer).getStringOrDefault(null, timeout.timeoutMoeKey(), "20");
            int timeoutInt;
            try {
                // "45" gives a 45-second read timeout, while "abc" or "" throws and falls back to
                // 20. Connect and write timeouts stay at 20 either way.
                timeoutInt = Integer.parseInt(moeString);
            } catch (NumberFormatException nfe) {
                Logger2.instance.info("parsing timeout for a call failed, using default val");
                timeoutInt = 20;
            }
            return chain
                    .withReadTimeout(timeoutInt, TimeUnit.SECONDS)
                    .withConnectTimeout(20, TimeUnit.SECONDS)
                    .withWriteTimeout(20, TimeUnit.SECONDS)
                    .proceed(request);
        } else {
            return chain.proceed(request);
        }
    }
}
