/*
 * Keeps the managed subscription and the registered view for the confirm-password screen, and
 * sends the entered password to unblock that subscription. showData registers the view and the
 * fragment stores the subscription. confirmPassword then shows progress and enqueues a PUT through
 * the repository's api. The result goes to a CommunityConnectionsObserver built with this
 * presenter, the password, the view and the localizer. The lifecycle hooks do nothing, tracking is
 * off and no parameters are reported.
 */
package app.multilogin.confirmpassword;

import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;
import localization.Localizer;
import app.box7error.ConsentsCallback;
import tracking.TrackingEvent2;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.ManagedSubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.PasswordModel;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class ConfirmPasswordPresenterImpl implements ConfirmPasswordPresenter {

    /**
     * Assigned 0 in the static initializer and never changed here.
     */
    public static final int STABLE;
    /**
     * Null until ConfirmPasswordFragment.onViewCreated stores the subscription from its arguments.
     */
    public ManagedSubscriptionModel managedSubscription;
    /**
     * Null until showData runs; the fragment and FieldTextWatcher read it and throw while it is
     * still unset.
     */
    public ConfirmPasswordView communityMultiLoginConfirmPasswordView;
    public final CommunityRepository communityRepository;
    public final Localizer localizer;

    static {
        STABLE = 0;
        // The instance is created and discarded; only the constructor call runs.
        new ConfirmPasswordConstants(0);
    }

    public ConfirmPasswordPresenterImpl(CommunityRepository communityRepository, Localizer localizer) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.communityRepository = communityRepository;
        this.localizer = localizer;
    }

    /**
     * Sends the password to unblock the managed subscription that is shown; does nothing while none is set.
     *
     * @param string The password that should be send as {@link PasswordModel}
     */
    public void confirmPassword(String string) {
        ManagedSubscriptionModel managedSubscriptionModel = managedSubscription;

        // Without a subscription the call returns quietly, with no progress shown and no request
        // sent.
        if (managedSubscriptionModel != null) {
            ConfirmPasswordView confirmPasswordView = communityMultiLoginConfirmPasswordView;
            // A subscription without a registered view ends in the uninitialized-property
            // exception below.
            if (confirmPasswordView != null) {
                ((BaseFragment) confirmPasswordView).showProgress();
                PasswordModel passwordModel = new PasswordModel();
                passwordModel.setPassword(string);
                String subscriptionId = managedSubscriptionModel.getSubscriptionId();
                // A null subscription id throws here, after progress is already shown.
                Intrinsics.checkNotNullExpressionValue(subscriptionId, "getSubscriptionId(...)");

                ConfirmPasswordView confirmPasswordView2 = this.communityMultiLoginConfirmPasswordView;
                if (confirmPasswordView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginConfirmPasswordView");
                    throw null;
                }

                app.community.connection.CommunityConnectionsObserver pendingPrimaryInvitationsObserver = new app.community.connection.CommunityConnectionsObserver(this, string, confirmPasswordView2, this.localizer);

                // The cast ties this presenter to CommunityRepositoryImpl; any other repository
                // implementation fails with a ClassCastException.
                CommunityRepositoryImpl repository = (CommunityRepositoryImpl) communityRepository;
                // enqueue returns at once, and the response is delivered later to the observer
                // through ConsentsCallback.
                repository.api.unblockManagedSubscriptionUsingPUT("2", "ayyildiz", subscriptionId, passwordModel, "my_subscription_id", "b2p-apps").enqueue(new ConsentsCallback(pendingPrimaryInvitationsObserver));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginConfirmPasswordView");
            throw null;
        }
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void showData(java.lang.Object view) {
        // The cast runs before the null check. A null view therefore passes the cast and fails the
        // check, while an object that is not a ConfirmPasswordView fails the cast.
        ConfirmPasswordView confirmPasswordView = (ConfirmPasswordView) view;
        Intrinsics.checkNotNullParameter(confirmPasswordView, "view");
        communityMultiLoginConfirmPasswordView = confirmPasswordView;
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void clearState() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public Map getParams() {
        // The screen passes no parameters.
        return Collections.emptyMap();
    }
}
