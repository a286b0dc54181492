/*
 * Presenter for the community screen whose one working task is loading terms and conditions: it
 * shows progress on the view and enqueues an asynchronous API request. communityView and
 * communityRepository are public fields that must be assigned first; getView and
 * loadTermsAndConditions throw UninitializedPropertyAccessException while either is null. The
 * other BaseView methods do nothing, apart from opting out of tracking and returning an empty
 * parameter map.
 */
package community;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Map;

import app.box7error.ConsentsCallback;

import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;

import app.box7.Box7Callback;

import tracking.TrackingEvent2;

public class CommunityPresenter implements BaseView {

    public CommunityView communityView;

    public CommunityRepository communityRepository;

    @Override
    public final void showData(Object data) {
    }

    @Override
    public void onResumeView() {

    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void clearState() {
    }

    /**
     * Needs a non-null function, a view that is a BaseDialogActivity and a repository that is a
     * CommunityRepositoryImpl, or a cast throws ClassCastException. The request uses fixed
     * arguments and returns at once; its outcome goes to a ConsentsCallback wrapping a callback
     * that holds this presenter, the function and the view.
     */
    public final void loadTermsAndConditions(Function1 onTermsAndConditionsLoaded) {
        Intrinsics.checkNotNullParameter(onTermsAndConditionsLoaded, "onTermsAndConditionsLoaded");
        ((BaseDialogActivity) getView()).showProgress();
        CommunityRepository repository = communityRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityRepository");
            throw null;
        }
        CommunityView view = getView();
        Box7Callback termsCallback = new Box7Callback(this, onTermsAndConditionsLoaded, view);
        ((CommunityRepositoryImpl) repository).communityApi
                .getTermsAndConditionsUsingGET("2", "ayyildiz", "my_customer_id", "b2p-apps")
                .enqueue(new ConsentsCallback(termsCallback));
    }

    /** The cancel button of the community screen: the screen is closed. */
    public final void onCancelClick() {
        communityView.finishScreen();
    }

    public final CommunityView getView() {
        CommunityView view = communityView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityBaseActivityView");
            throw null;
        }
        return view;
    }
}
