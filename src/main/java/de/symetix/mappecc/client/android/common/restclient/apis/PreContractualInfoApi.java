/*
 * Declares the Retrofit calls that read the pre-contractual documents for a set of packs and
 * record them, either for a brand alone or for one subscription. Each method only builds a Call,
 * and no request is sent until the caller executes or enqueues it.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.CreatePreContractualInfoModel;
import java.util.List;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Pre-contractual information (the documents shown before a pack is booked).
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface PreContractualInfoApi {
    /**
     * The packIds list goes out as one repeated query parameter per element, so two ids give
     * packIds=a&packIds=b. The answer comes back as a raw ResponseBody and is not mapped to a
     * model.
     */
    @GET("brands/{brand}/precontractualinformation")
    Call<ResponseBody> searchPreContractualInformationUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Query("packIds") List<String> packIds, @Header("X-Box7-ClientId") String xBox7ClientId);

    @POST("brands/{brand}/precontractualinformation")
    Call<Void> createPreContractualInformationUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Body CreatePreContractualInfoModel body, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Overload of the brand-level create call. The extra subscriptionId argument selects this
     * subscription-scoped path, and Java picks the overload by argument count.
     */
    @POST("brands/{brand}/subscriptions/{subscriptionId}/precontractualinformation")
    Call<Void> createPreContractualInformationUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Body CreatePreContractualInfoModel body, @Header("X-Box7-ClientId") String xBox7ClientId);
}
