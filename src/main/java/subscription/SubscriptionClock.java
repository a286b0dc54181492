package subscription;

/**
 * The time source that SubscriptionFormatter is given (ServiceFactory binding 24).
 */
public interface SubscriptionClock {
}
