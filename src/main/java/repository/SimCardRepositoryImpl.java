package repository;

import de.symetix.mappecc.client.android.common.restclient.apis.SimCardsApi;

/**
 * Holds the SimCardsApi the SIM card screens call.
 */
public final class SimCardRepositoryImpl implements SimCardRepository {
    public final SimCardsApi api;

    public SimCardRepositoryImpl(SimCardsApi api) {
        this.api = api;
    }
}
