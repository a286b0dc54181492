package subscription;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;

import myplan.GetMyPlanPrepaidInteractorImpl;

import tariff.HomeCallback;

/**
 * Result handler for a subscriptions load started from a home screen; the loaded subscriptions go
 * to the home callback. Errors are handled by the base class against the given view.
 */
public final class SubscriptionsCallback extends Box7ResultHandler {
    public final GetMyPlanPrepaidInteractorImpl interactor;
    public final HomeCallback homeCallback;
    public final int kind;

    public SubscriptionsCallback(BaseView2 view, GetMyPlanPrepaidInteractorImpl interactor, HomeCallback homeCallback, int kind) {
        super(view);
        this.interactor = interactor;
        this.homeCallback = homeCallback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object data) {
        homeCallback.onSubscriptionsLoaded((SubscriptionsAuthorized) data);
    }

    @Override
    public final void proceed() {
    }
}
