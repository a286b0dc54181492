/*
 * Starts an identity verification for a subscription, and uploads the owner's personal data
 * together with document files as one multipart request. Both calls share the same path prefix,
 * and the upload goes to its documents sub-path.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Identity verification of a subscription's owner.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface VerificationApi {
    @POST("brands/{brand}/subscriptions/{subscriptionId}/identificationverification")
    Call<Void> identificationVerificationUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Each named part sends its RequestBody's own content type, and Retrofit skips a named part
     * whose value is null. The documents list carries no part name, so every MultipartBody.Part in
     * it must already hold its own form-data headers.
     */
    @Multipart
    @POST("brands/{brand}/subscriptions/{subscriptionId}/identificationverification/documents")
    Call<Void> uploadVerificationDocumentsUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Part("dateOfBirth") RequestBody dateOfBirth, @Part("firstName") RequestBody firstName, @Part("lastName") RequestBody lastName, @Part List<MultipartBody.Part> documents, @Header("X-Box7-ClientId") String xBox7ClientId);
}
