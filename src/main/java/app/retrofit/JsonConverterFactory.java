/*
 * Wraps Gson's converter factory so that response bodies with no content convert to null and never
 * reach Gson. Request bodies go to the Gson factory unchanged.
 */
package app.retrofit;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit converter for JSON bodies with the given Gson. An empty response body reads as null.
 */
public final class JsonConverterFactory extends Converter.Factory {
    private final GsonConverterFactory delegate;

    public JsonConverterFactory(Gson gson) {
        this.delegate = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> converter = delegate.responseBodyConverter(type, annotations, retrofit);
        // Null tells Retrofit that this factory cannot convert the type, so Retrofit tries the
        // next factory.
        if (converter == null) {
            return null;
        }
        return (Converter<ResponseBody, Object>) body -> {
            // Length 0 means empty. Length -1 means the length is unknown, so the source is
            // checked for remaining bytes; a chunked reply with no data is one example.
            if (body.contentLength() == 0 || (body.contentLength() == -1 && body.source().exhausted())) {
                // The body is closed here because the delegate, which would otherwise consume it,
                // is skipped.
                body.close();
                return null;
            }
            return converter.convert(body);
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
