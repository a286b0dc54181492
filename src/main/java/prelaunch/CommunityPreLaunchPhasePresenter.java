/*
 * When hideLoading is called, the presenter requests the subscription through the repository and
 * shows or hides the bonus teaser on its fragment. showData stores the view, and loadBonus reads
 * it and hands it, together with the success action, to a BonusSubscriptionCallback. The success
 * action casts the view back to SubscriptionModelSource. The remaining lifecycle hooks do nothing,
 * and the screen reports DO_NOT_TRACK with no parameters.
 */
package prelaunch;

import app.box7error.DialogAction;
import app.community.bonus.BonusSubscriptionCallback;

import de.symetix.mappecc.client.android.common.base.BaseView;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import repository.SubscriptionModelRepository;
import repository.SubscriptionModelRepositoryImpl;

import tracking.TrackingEvent2;

/**
 * Presenter of the community pre-launch screen: on start it asks the subscription whether the
 * bonus programme is available and shows the bonus part of the screen accordingly. showData must
 * set the view first.
 */
public final class CommunityPreLaunchPhasePresenter implements BaseView {
    public final Localizer localizer;
    public final SubscriptionModelRepository subscriptionModelRepository;
    public CommunityPreLaunchPhaseView view;
    public boolean bonusAvailable;

    public CommunityPreLaunchPhasePresenter(Localizer localizer, SubscriptionModelRepository subscriptionModelRepository) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(subscriptionModelRepository, "subscriptionModelRepository");
        this.localizer = localizer;
        this.subscriptionModelRepository = subscriptionModelRepository;
    }

    /**
     * Runs the subscription request; onSuccessAction gets whether the bonus is available. A true
     * cancelRunning cancels running requests first.
     */
    public final void loadBonus(Function1 onSuccessAction, boolean cancelRunning) {
        Intrinsics.checkNotNullParameter(onSuccessAction, "onSuccessAction");
        // The injected repository must be a SubscriptionModelRepositoryImpl, because both
        // cancelling and executing are reached through that class.
        SubscriptionModelRepositoryImpl repository = (SubscriptionModelRepositoryImpl) this.subscriptionModelRepository;
        if (cancelRunning) {
            repository.useCases.cancel(null);
        }
        CommunityPreLaunchPhaseView view = this.view;
        // Calling this before showData has stored a view throws an uninitialized-property
        // exception instead of starting the request.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityPreLaunchPhaseView");
            throw null;
        }
        repository.execute(new BonusSubscriptionCallback(this, onSuccessAction, cancelRunning, view, DialogAction.CLOSE_USECASE));
    }

    @Override
    public final void showData(Object data) {
        CommunityPreLaunchPhaseView view = (CommunityPreLaunchPhaseView) data;
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void hideLoading() {
        // The request runs without cancelling earlier ones. The action reads this.view at the
        // moment it runs and unboxes the result, so a null Boolean would throw.
        loadBonus(available -> {
            ((SubscriptionModelSource) this.view).showBonus((Boolean) available);
            return Unit.INSTANCE;
        }, false);
    }

    /**
     * This hook and the four after it do nothing.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final Map getParams() {
        // Returns an immutable empty map, so no tracking parameters are sent.
        return Collections.emptyMap();
    }
}
