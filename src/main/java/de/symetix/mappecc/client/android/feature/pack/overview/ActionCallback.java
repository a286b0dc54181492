/*
 * Cleanup action that reloads offers on the presenter when performed; every action type runs the
 * same call, including 0 and 1 used by the retry buttons of the error dialogs.
 */
package de.symetix.mappecc.client.android.feature.pack.overview;

import app.callback.CleanupAction;

public final class ActionCallback implements CleanupAction {

    public final int actionType;

    public final BelmeLinPresenter target;

    public ActionCallback(BelmeLinPresenter target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (actionType) {
            case 0:
                target.loadOffers();
                break;
            default:
                target.loadOffers();
        }
    }
}
