/*
 * Retrofit declaration for uploading performance timings for a brand; the returned Call sends
 * nothing until it is executed or enqueued.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.PerformanceTimingModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Posts the app's measured performance timings (user interactions and their requests).
 */
public interface PerformanceTimingsApi {
    /**
     * Answers Call<Void>, so the HTTP status is the only result. Both headers are sent, as in the
     * other APIs.
     */
    @POST("brands/{brand}/performance-timings")
    Call<Void> createPerformanceTimingsUsingPOST(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Body PerformanceTimingModel body,
            @Header("X-Box7-ClientId") String xBox7ClientId);
}
