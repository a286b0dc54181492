/*
 * Retrofit declarations for checking and updating postal addresses. Each returned Call sends
 * nothing until it is executed or enqueued, and the brand and ids go into the URL path.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.common.restclient.models.AddressValidationResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Validation of postal addresses.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface AddressesApi {
    /**
     * Sends the address only to be checked; the answer is an AddressValidationResult, not a stored
     * address.
     */
    @POST("brands/{brand}/addresses/validation")
    Call<AddressValidationResult> validateAddressWithBrandUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Body AddressModel body, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Replaces one address of one customer; the path names both by id.
     */
    @PUT("brands/{brand}/customers/{customerId}/addresses/{addressId}")
    Call<AddressModel> updateAddressWithBrandUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("customerId") String customerId, @Path("addressId") String addressId, @Body AddressModel body, @Header("X-Box7-ClientId") String xBox7ClientId);
}
