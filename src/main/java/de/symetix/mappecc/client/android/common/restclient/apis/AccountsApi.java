package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.AccountModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Accounts (bank data, payment method) of a customer.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface AccountsApi {
    @PUT("brands/{brand}/accounts/{accountId}")
    Call<AccountModel> maintainAccountWithBrandUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("accountId") String accountId, @Body AccountModel body, @Path("brand") String brand, @Header("X-Box7-ClientId") String xBox7ClientId);
}
