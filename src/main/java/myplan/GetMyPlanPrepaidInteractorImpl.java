package myplan;

import repository.SubscriptionsAuthorizedRepository;

/**
 * Holds the repository whose listener registry the prepaid home screen registers its subscriptions
 * callback with. The field is injected after construction and may still be null.
 */
public final class GetMyPlanPrepaidInteractorImpl implements GetMyPlanPrepaidInteractor {
    public SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository;

    public GetMyPlanPrepaidInteractorImpl() {
    }

    public GetMyPlanPrepaidInteractorImpl(SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository) {
        this.subscriptionsAuthorizedRepository = subscriptionsAuthorizedRepository;
    }
}
