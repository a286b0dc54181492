package repository;

import app.box7error.Box7ResultHandler;

/**
 * One refresh of the subscriptions the user may access: the constructor sends the request, the
 * answer goes to handler. tag names the request's owner.
 */
public final class SubscriptionsAuthorizedRequest {
    public final SubscriptionsAuthorizedRepositoryImpl repository;
    public final Box7ResultHandler handler;
    public final Object tag;

    public SubscriptionsAuthorizedRequest(SubscriptionsAuthorizedRepositoryImpl repository, Box7ResultHandler handler, Object tag) {
        this.repository = repository;
        this.handler = handler;
        this.tag = tag;
        repository.loadSubscriptionsAuthorized(handler);
    }
}
