package subscriptioncache;

import subscription.SubscriptionCache;

/**
 * The subscription data kept for the login. The implementation is SubscriptionCacheStoreImpl.
 */
public interface SubscriptionCacheStore extends SubscriptionCache {
}
