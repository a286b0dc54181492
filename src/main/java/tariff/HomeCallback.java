package tariff;

import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;

import home.PrepaidHomePresenter;

/**
 * Receives the loaded subscriptions for a home screen. Kind 2: the prepaid home presenter keeps
 * them for its next redraw.
 */
public final class HomeCallback {
    public final int kind;
    public final Object target;

    public HomeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onSubscriptionsLoaded(SubscriptionsAuthorized subscriptions) {
        if (kind == 2) {
            ((PrepaidHomePresenter) target).subscriptions = subscriptions;
        }
    }
}
