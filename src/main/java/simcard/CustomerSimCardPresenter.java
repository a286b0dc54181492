/*
 * Presenter for the customer SIM card screen. attachView stores the fragment view, and updateView
 * shows or hides the lock card from a localizer property and then starts a SIM card load.
 * loadSimCards shows the loading state on b2pView and queues the list request with fixed literal
 * arguments, passing a ConsentsCallback that wraps a MultiActionUseCase. updateView needs an
 * attached view and throws otherwise; the other lifecycle callbacks do nothing.
 */
package simcard;

import de.symetix.mappecc.client.android.common.base.BasePresenter;
import android.view.View;

import app.box7error.ConsentsCallback;
import app.box7error.DialogAction;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import io.Logger3;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import repository.SimCardRepository;
import repository.SimCardRepositoryImpl;

import tracking.TrackingEvent2;

import app.usecases.MultiActionUseCase;

public final class CustomerSimCardPresenter implements BasePresenter {
    public final Localizer localizer;
    public final BaseView2 b2pView;
    public final SimCardRepository simCardRepository;
    public CustomerSimCardView customerSimCardFragmentView;

    public CustomerSimCardPresenter(Localizer localizer, BaseView2 b2pView, SimCardRepository simCardRepository) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(b2pView, "b2pView");
        Intrinsics.checkNotNullParameter(simCardRepository, "simCardRepository");
        this.localizer = localizer;
        this.b2pView = b2pView;
        this.simCardRepository = simCardRepository;
    }

    @Override
    public final void attachView(Object obj) {
        // A null argument is ignored, so an earlier view stays attached; an argument that is not a
        // view throws ClassCastException.
        CustomerSimCardView customerSimCardView = (CustomerSimCardView) obj;
        if (customerSimCardView != null) {
            this.customerSimCardFragmentView = customerSimCardView;
        }
    }

    public final void loadSimCards() {
        Logger3.instance.debug("entered...");
        BaseView2 baseView = this.b2pView;
        // Loading is shown on b2pView, not on the attached fragment view.
        baseView.showLoading();
        // The use case holds this presenter, b2pView, the LOGOUT_USER dialog action and the code
        // 7; the repository must be a SimCardRepositoryImpl for the cast on the request line.
        MultiActionUseCase useCase = new MultiActionUseCase(this, baseView, DialogAction.LOGOUT_USER, 7);
        ((SimCardRepositoryImpl) this.simCardRepository).api.getExtendedSimcardsForSubscriptionWithBrandUsingGET("2", "acmebrand", "my_subscription_id", "b2p-apps").enqueue(new ConsentsCallback(useCase));
    }

    @Override
    public final void updateView() {
        CustomerSimCardView customerSimCardView = this.customerSimCardFragmentView;
        if (customerSimCardView != null) {
            // The lock card is VISIBLE (0) only when the property is true and GONE (8) otherwise,
            // false being the default; the attached view must be a CustomerSimCardFragment.
            boolean lockEnabled = ((MoeLocalizer) this.localizer).getBoolean(R.string.screen_personal_data_simcard_list_lock_enabled, false);
            View cardView = ((CustomerSimCardFragment) customerSimCardView).cvSimCardLock;
            if (lockEnabled) {
                if (cardView != null) {
                    cardView.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cvSimCardLock");
                    throw null;
                }
            } else if (cardView != null) {
                cardView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cvSimCardLock");
                throw null;
            }
            // Each updateView starts a new SIM card request after the lock card is set.
            loadSimCards();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerSimCardFragmentView");
        throw null;
    }

    @Override
    public final TrackingEvent2 getTrackingScreen() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final Map getAnalyticsParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void onStop() {
    }
}
