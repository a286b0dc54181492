package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Customer data (name, address, e-mail) of the signed-in customer.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface CustomersApi {
    @GET("brands/{brand}/customers/{customerId}")
    Call<CustomerModel> getCustomerWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("customerId") String customerId, @Header("X-Box7-ClientId") String xBox7ClientId);

    @PUT("brands/{brand}/customers/{customerId}")
    Call<CustomerModel> updateCustomerWithBrandUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("customerId") String customerId, @Body CustomerModel body, @Header("X-Box7-ClientId") String xBox7ClientId);
}
