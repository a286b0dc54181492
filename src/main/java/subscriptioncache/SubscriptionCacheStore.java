package subscriptioncache;

/**
 * The subscription data kept for the login. The implementation is SubscriptionCacheStoreImpl.
 */
public interface SubscriptionCacheStore {
}
