package contract;

import chatlog.ChatLogger;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;

/**
 * Holds the last loaded subscription; null until one was loaded.
 */
public final class ContractWebCacheControllerImpl implements ChatLogger, ContractWebCacheController {
    public SubscriptionModel subscription;

    public ContractWebCacheControllerImpl() {
    }
}
