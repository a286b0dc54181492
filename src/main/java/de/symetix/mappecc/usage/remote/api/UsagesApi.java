package de.symetix.mappecc.usage.remote.api;

import de.symetix.mappecc.client.android.common.restclient.models.UsageMonitorModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * Usage requests send cache-control: no-cache so stored responses must be revalidated and current
 * usage figures are fetched each time.
 */
public interface UsagesApi {
    /**
     * Usage monitors by subscription.
     *
     * @param xO2AppServiceVersion Service API version
     * @param brand                The unique identifier of a brand
     * @param subscriptionId       The subscription id
     * @param xBox7ClientId        The Box7 client ID
     */

    @retrofit2.http.Headers({
            "cache-control: no-cache"
    })
    @GET("brands/{brand}/usagemonitors_ng/{subscriptionId}")
    Object getUsageMonitorNgForSubscriptionWithBrandUsingGET(
            @retrofit2.http.Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @retrofit2.http.Path("brand") String brand,
            @retrofit2.http.Path("subscriptionId") String subscriptionId,
            @retrofit2.http.Header("X-Box7-ClientId") String xBox7ClientId,
            Continuation<? super UsageMonitorModel> continuation
    );

}
