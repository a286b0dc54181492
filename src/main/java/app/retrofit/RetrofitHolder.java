package app.retrofit;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The builders the REST client creates its services from, and extra interceptors by name.
 */
public final class RetrofitHolder {
    public final Map<String, Interceptor> interceptors = new LinkedHashMap<>();
    public OkHttpClient.Builder clientBuilder;
    public Retrofit.Builder retrofitBuilder;
}
