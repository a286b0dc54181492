/*
 * Retrofit declarations for the e-mail verification endpoints of one customer. Both return
 * Call<Void>, so only the HTTP status reports the outcome.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.EmailTokenVerificationModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Verification of a customer's e-mail address.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface EmailVerificationApi {
    /**
     * Resets the verification status; it sends no body.
     */
    @POST("brands/{brand}/customers/{customerId}/emailverification/reset")
    Call<Void> resetEmailVerificationStatusUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("customerId") String customerId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Submits the token in EmailTokenVerificationModel to be checked; the verdict reaches the
     * caller only as the status code.
     */
    @POST("brands/{brand}/customers/{customerId}/emailverification")
    Call<Void> verifyEmailTokenUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("customerId") String customerId, @Body EmailTokenVerificationModel body, @Header("X-Box7-ClientId") String xBox7ClientId);
}
