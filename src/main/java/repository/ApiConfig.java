package repository;

/**
 * The subscription id the REST paths carry. The app sends a placeholder; the backend puts in the
 * subscription of the session.
 */
public final class ApiConfig {
    public static final String SUBSCRIPTION_ID_PLACEHOLDER = "my_subscription_id";

    public String getSubscription_ID_Placeholder() {
        return SUBSCRIPTION_ID_PLACEHOLDER;
    }

    public String getSubscription_ID_InvoicesPlaceholder() {
        return SUBSCRIPTION_ID_PLACEHOLDER;
    }
}
