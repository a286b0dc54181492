package subscription;

/**
 * The source of the login's subscription data (the start of the token chain in AppComponent).
 */
public interface SubscriptionSource {
}
