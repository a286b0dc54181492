package contract;

import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;

/**
 * Holds the last loaded subscription; null until one was loaded.
 */
public final class ContractWebCacheControllerImpl implements ContractWebCacheController {
    public SubscriptionModel subscription;

    public ContractWebCacheControllerImpl() {
    }
}
