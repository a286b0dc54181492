/*
 * Holds the bonus dialogue's state and runs the subscription use case that decides whether a
 * community bonus is available. The fragment sets view in onAttach. close can reset the repository
 * cache and then executes the use case with a BonusSubscriptionCallback, which writes
 * bonusAvailable and passes it to the caller's function. The BaseView lifecycle methods are empty
 * and tracking is off.
 */
package app.community.bonus;

import app.box7error.DialogAction;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView;

import repository.SubscriptionModelRepository;
import usecase.UseCaseExecutor;

import kotlin.jvm.functions.Function1;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Map;

public final class BonusDialoguePresenter implements BaseView {
    /**
     * Written by BonusSubscriptionCallback on each successful load. It is false unless the
     * configured bonus display group has at least one item.
     */
    public boolean bonusAvailable;
    public final Localizer localizer;
    public BonusDialogueView view;
    public final SubscriptionModelRepository subscriptionModelRepository;

    public BonusDialoguePresenter(Localizer localizer, SubscriptionModelRepository subscriptionModelRepository) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(subscriptionModelRepository, "subscriptionModelRepository");
        this.localizer = localizer;
        this.subscriptionModelRepository = subscriptionModelRepository;
    }

    /**
     * Throws instead of returning null when no view has been set, so any call must come after the
     * fragment's onAttach.
     */
    public final BonusDialogueView getView() {
        BonusDialogueView bonusDialogueView = this.view;
        if (bonusDialogueView != null) {
            return bonusDialogueView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bonusDialogueView");
        throw null;
    }

    public final void close(Function1 onSuccessAction, boolean closeAfter) {
        Intrinsics.checkNotNullParameter(onSuccessAction, "onSuccessAction");
        SubscriptionModelRepository subscriptionModelRepository = this.subscriptionModelRepository;
        // When closeAfter is true, the cached value is reset to null before execute. The flag is
        // also stored in the callback, which passes it back when it retries.
        if (closeAfter) {
            ((UseCaseExecutor) subscriptionModelRepository).cache.setValue(null);
        }
        ((UseCaseExecutor) subscriptionModelRepository).execute(new BonusSubscriptionCallback(this, onSuccessAction, closeAfter, getView(), DialogAction.CLOSE_USECASE));
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showData(Object o) {
        // Acts as a view setter. The object must be a BonusDialogueView, or the cast throws.
        BonusDialogueView bonusDialogueView = (BonusDialogueView) o;
        Intrinsics.checkNotNullParameter(bonusDialogueView, "view");
        this.view = bonusDialogueView;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final Map getParams() {
        // Returns an empty map, so no parameters are supplied for this screen.
        return Collections.emptyMap();
    }

    @Override
    public final void clearState() {
    }
}
