package od;

import de.symetix.mappecc.client.android.common.restclient.apis.ConsentsApi;

/**
 * Holds the ConsentsApi the consent screens call.
 */
public final class ApiServiceHolder implements ServiceContainer {
    public final ConsentsApi api;

    public ApiServiceHolder(ConsentsApi api) {
        this.api = api;
    }
}
