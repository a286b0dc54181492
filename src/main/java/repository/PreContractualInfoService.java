package repository;

import de.symetix.mappecc.client.android.common.restclient.apis.PreContractualInfoApi;

import localization.Localizer;

/**
 * Holds what the pre-contractual information calls need: the API (api and service are the same
 * PreContractualInfoApi), the texts and properties, and the subscription id placeholder.
 */
public class PreContractualInfoService implements PackRepository {
    public final PreContractualInfoApi api;
    public final PreContractualInfoApi service;
    public final Localizer localizer;
    public final ApiConfig appConfig;

    public PreContractualInfoService(PreContractualInfoApi api, Localizer localizer, ApiConfig appConfig) {
        this.api = api;
        this.service = api;
        this.localizer = localizer;
        this.appConfig = appConfig;
    }
}
