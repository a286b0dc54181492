package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.BrandTariffTypePropertyModel;
import de.symetix.mappecc.client.android.common.restclient.models.IccIdConversionModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Miscellaneous calls: SIM serial (ICCID) conversion, tariff type properties of the brand.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface MiscApi {
    @POST("brands/{brand}/iccidconversion")
    Call<IccIdConversionModel> iccidConversionWithBrandUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Body IccIdConversionModel body, @Header("X-Box7-ClientId") String xBox7ClientId);

    @GET("brands/{brand}/subscriptions/{subscriptionId}/brandtarifftypeproperties")
    Call<BrandTariffTypePropertyModel> getBrandTariffTypePropertiesWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);
}
