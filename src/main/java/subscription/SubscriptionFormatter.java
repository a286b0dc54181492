package subscription;

/**
 * Formats the subscription's dates. The clock is assigned after construction. AppComponent hands
 * it on as the SubscriptionCache of SubscriptionMapper.
 */
public final class SubscriptionFormatter implements SubscriptionCache {
    public SubscriptionClock subscriptionClock;
}
