/*
 * OkHttp interceptor that writes one line per request and one per response to the LogSink, adds
 * every header line from HEADERS upwards and the response body at BODY. At NONE the request passes
 * through untouched. The static callTag is shared by all instances and threads; when it is neither
 * null nor empty, it is put in brackets before every line.
 */
package app.logging;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import logging.LogSink;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timing.DeviceInfoProvider;

/**
 * Logs the REST calls to a LogSink, at the set level. callTag names the kind of call that goes out
 * next (for example "login2") and is written in front of each line.
 */
public final class HttpLoggingInterceptor2 implements Interceptor {
    public static volatile String callTag = "";

    public final LogSink sink;
    public final DeviceInfoProvider deviceInfo;
    private volatile HttpLoggingLevel level = HttpLoggingLevel.NONE;

    public HttpLoggingInterceptor2(LogSink sink, DeviceInfoProvider deviceInfo) {
        this.sink = sink;
        this.deviceInfo = deviceInfo;
    }

    public void setLevel(HttpLoggingLevel level) {
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once into a local so that every check in this call sees the same level, even if
        // setLevel runs on another thread meanwhile.
        HttpLoggingLevel current = level;
        Request request = chain.request();
        if (current == HttpLoggingLevel.NONE) {
            return chain.proceed(request);
        }
        String tag = callTag == null || callTag.isEmpty() ? "" : "[" + callTag + "] ";
        sink.log(tag + "--> " + request.method() + " " + request.url());
        if (current != HttpLoggingLevel.BASIC) {
            logHeaders(tag, request.headers());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            sink.log(tag + "<-- HTTP FAILED: " + e);
            // The failure is logged and the same exception is rethrown, so the caller's error
            // handling sees no difference.
            throw e;
        }
        // Spans from just before proceed to its return; for example, 250,000,000 ns elapsed is
        // logged as "(250ms)".
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        sink.log(tag + "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (current != HttpLoggingLevel.BASIC) {
            logHeaders(tag, response.headers());
        }
        if (current == HttpLoggingLevel.BODY && response.body() != null) {
            // peekBody copies the body without consuming it, so the response returned to the
            // caller still has its full body; with Long.MAX_VALUE as the limit, the whole body is
            // held in memory a second time.
            sink.log(tag + response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }

    private void logHeaders(String tag, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sink.log(tag + headers.name(i) + ": " + headers.value(i));
        }
    }
}
