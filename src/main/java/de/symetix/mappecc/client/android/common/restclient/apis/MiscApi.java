package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.IccIdConversionModel;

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
 * Miscellaneous calls: SIM serial (ICCID) conversion.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface MiscApi {
    @POST("brands/{brand}/iccidconversion")
    Call<IccIdConversionModel> iccidConversionWithBrandUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Body IccIdConversionModel body, @Header("X-Box7-ClientId") String xBox7ClientId);
}
