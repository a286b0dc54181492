package de.symetix.mappecc.consents.remote.api;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentConfigurationModel;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style Retrofit call: the result arrives through the Continuation, and the Object return
 * carries either the value or the suspension marker.
 */
public interface ConsentsApi {
  /**
   * Returns the configurations of consents for the given brand
   * GET /brands/{brand}/consents/configurations
   *
   * @param xBox7ClientId The Box7 client ID
   * @param xO2AppServiceVersion Service API version
   * @param brand The unique identifier of a brand
   */
  @retrofit2.http.GET(value = "brands/{brand}/consents/configurations")
  Object getConsentConfigurationsForAppPerBrandUsingGET(
      @retrofit2.http.Header("X-Box7-ClientId") String xBox7ClientId,
      @retrofit2.http.Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
      @retrofit2.http.Path("brand") String brand,
      Continuation<? super ConsentConfigurationModel> continuation
  );
}
