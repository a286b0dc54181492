package subscription;

/**
 * Presents the subscription from its source. The source is assigned after construction.
 */
public final class SubscriptionPresenter {
    public SubscriptionSource subscriptionSource;
}
