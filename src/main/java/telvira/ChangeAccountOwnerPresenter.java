/*
 * Drives the change-account-owner screen by starting an identity verification request. showData
 * keeps the attached view. verifyIdentity shows progress on the view it is given, wraps that view
 * in a Box7Callback inside a ConsentsCallback, and enqueues a POST through the verification API
 * that it reaches from the repository. The other BaseView hooks are empty, no tracking event is
 * sent and the parameter map is always empty.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;

import localization.Localizer;
import app.box7.Box7Callback;
import repository.CommunityCache;
import od.CommunityCacheImpl;
import tracking.TrackingEvent2;
import kotlin.jvm.internal.Intrinsics;
import app.box7error.ConsentsCallback;
import app.box7error.DialogAction;
import app.box7error.UserSessionCache;

import java.util.Collections;
import java.util.Map;

public final class ChangeAccountOwnerPresenter implements BaseView {
    public final Localizer localizer;
    public ChangeAccountOwnerView view;
    /**
     * Must be a CommunityCacheImpl at runtime, because verifyIdentity casts it to reach its
     * verificationApi field; any other CommunityCache fails with ClassCastException.
     */
    public final CommunityCache verificationRepository;

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void clearState() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void hideLoading() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void onPauseView() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void onResumeView() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void refresh() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void showData(Object view) {
        // A null view is rejected before the cast, and a view that is not a ChangeAccountOwnerView
        // fails with ClassCastException.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = (ChangeAccountOwnerView) view;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void showError() {
    }

    /**
     * All three arguments are null-checked, so a missing dependency fails when the presenter is
     * built rather than during verification.
     */
    public ChangeAccountOwnerPresenter(Localizer localizer, UserSessionCache box7Cache, CommunityCache verificationRepository) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(box7Cache, "box7Cache");
        Intrinsics.checkNotNullParameter(verificationRepository, "verificationRepository");
        this.localizer = localizer;
        this.verificationRepository = verificationRepository;
    }

    /**
     * Progress and the callback go to the b2pView passed in, not to the stored view field. The
     * callback also receives this presenter and DialogAction.JUST_DIALOG.
     */
    public final void verifyIdentity(BaseView2 b2pView) {
        Intrinsics.checkNotNullParameter(b2pView, "b2pView");
        b2pView.showProgress();
        // The request is enqueued rather than run inline, so this method returns at once and the
        // outcome reaches b2pView through ConsentsCallback wrapping this Box7Callback.
        Box7Callback box7Callback = new Box7Callback(b2pView, this, DialogAction.JUST_DIALOG);
        ((CommunityCacheImpl) this.verificationRepository).verificationApi.identificationVerificationUsingPOST("2", "ayyildiz", "my_subscription_id", "b2p-apps").enqueue(new ConsentsCallback(box7Callback));
    }
}
