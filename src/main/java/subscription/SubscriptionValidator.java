package subscription;

/**
 * Checks the subscription from its source. The source is assigned after construction. AppComponent
 * hands it on as the SubscriptionClock of SubscriptionFormatter.
 */
public final class SubscriptionValidator implements SubscriptionClock {
    public SubscriptionSource subscriptionSource;
}
