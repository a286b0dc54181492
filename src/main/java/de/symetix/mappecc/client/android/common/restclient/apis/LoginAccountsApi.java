/*
 * Retrofit declarations for reading and changing the login account. The read names only the brand.
 * The change and the one-time password request name the account by loginName in the path, which
 * Retrofit URL-encodes.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Login account (user name, password, status) of the signed-in user.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface LoginAccountsApi {
    /**
     * Takes no login name and no body.
     */
    @GET("brands/{brand}/loginaccounts")
    Call<LoginAccountModel> getLoginAccountsWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Sends the whole LoginAccountModel as the new state of the named account and answers with a
     * LoginAccountModel.
     */
    @PUT("brands/{brand}/loginaccounts/{loginName}")
    Call<LoginAccountModel> updateLoginAccountWithBrandUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("loginName") String loginName, @Body LoginAccountModel body, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Posts a LoginAccountModel to the account's otp sub-path to ask for a one-time password; the
     * answer is also a LoginAccountModel.
     */
    @POST("brands/{brand}/loginaccounts/{loginName}/otp")
    Call<LoginAccountModel> requestOtpWithBrandUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("loginName") String loginName, @Body LoginAccountModel body, @Header("X-Box7-ClientId") String xBox7ClientId);
}
