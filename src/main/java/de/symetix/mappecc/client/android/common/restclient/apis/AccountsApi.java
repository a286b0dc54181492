package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.AccountModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Accounts (bank data, payment method) of a customer.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface AccountsApi {
    @GET("brands/{brand}/accounts/{accountId}")
    Call<AccountModel> getAccountWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("accountId") String accountId, @Path("brand") String brand, @Header("X-Box7-ClientId") String xBox7ClientId);

    @PUT("brands/{brand}/accounts/{accountId}")
    Call<AccountModel> maintainAccountWithBrandUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("accountId") String accountId, @Body AccountModel body, @Path("brand") String brand, @Header("X-Box7-ClientId") String xBox7ClientId);
}
