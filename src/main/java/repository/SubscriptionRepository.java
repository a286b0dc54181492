package repository;

import app.box7error.Box7ResultHandler;

/**
 * The signed-in subscription (SubscriptionModel). SubscriptionModelRepositoryImpl is one.
 */
public interface SubscriptionRepository {
    void loadSubscription(Box7ResultHandler handler);
}
