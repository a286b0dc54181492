package repository;

import app.box7error.Box7ResultHandler;

/**
 * The subscriptions the signed-in user may access (SubscriptionsAuthorized).
 */
public interface SubscriptionsAuthorizedRepository {
    /** Loads them; the handler gets the SubscriptionsAuthorized. */
    void load(Box7ResultHandler callback);
}
