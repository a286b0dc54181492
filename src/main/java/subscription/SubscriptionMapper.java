package subscription;

/**
 * Maps the cached subscription for the screens. The cache is assigned after construction.
 */
public final class SubscriptionMapper {
    public SubscriptionCache subscriptionCache;
}
