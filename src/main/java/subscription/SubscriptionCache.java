package subscription;

/**
 * The subscription data kept for the login. subscriptioncache.SubscriptionCacheStore is one.
 */
public interface SubscriptionCache {
}
