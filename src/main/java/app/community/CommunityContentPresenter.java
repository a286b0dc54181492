/*
 * Drives the community screen. It holds the view that showData supplies, decides on each
 * hideLoading whether to ask for the contacts permission first, and starts fetches and deletions
 * through the community repository with callbacks that report back to it. Each method that touches
 * the view throws UninitializedPropertyAccessException until showData has run, so showData must
 * come first. askForPermission is shared state: hideLoading and loadConnections clear it, and
 * showError sets it again, so the permission dialog is offered at most once per load attempt.
 * Loads pass a CommunityConnectionsCallback with mode 0 or 1, so the callback knows which method
 * to repeat.
 */
package app.community;

import tracking.TrackingEvent2;
import app.box7error.DialogAction;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableMap;
import app.common.PermissionChecker;
import app.common.SdkVersionChecker;
import app.community.bonus.BonusSubscriptionCallback;
import app.community.connection.CommunityConnectionsObserver;
import app.community.screen.ContactManager;
import dispatchers.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import localization.Localizer;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.OnBoardingStore;
import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;
import repository.SubscriptionModelRepository;
import repository.SubscriptionModelRepositoryImpl;
import app.status.StatusIcon;
import storage.CommunityConnectionStorageManager;
import error2.TrackingHelper;
import error2.UserPreferences;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;

import java.util.ArrayList;
import java.util.Map;

import org.joda.time.DateTime;

public final class CommunityContentPresenter implements CommunityView {
    /**
     * Set only by showData. It is also read by the callbacks and coroutine classes in this
     * package.
     */
    public CommunityContentView communityContentView;
    public CommunityConnectionsModel connections;
    public final CommunityRepository communityRepository;
    public final SubscriptionModelRepository subscriptionModelRepository;
    public String msisdn;
    public boolean bonusAvailable;
    public final ContactManager contactManager;
    // true while the contacts permission dialog may still be shown
    public boolean askForPermission;
    public boolean active;
    /**
     * Supplies the IO dispatcher that FetchConnectionsCoroutine and
     * FetchAndShowConnectionsCoroutine launch their work on.
     */
    public final DispatcherProvider dispatcherProvider;
    public final Localizer localizer;
    public final PermissionChecker permissionChecker;
    public final UserPreferences userPreferences;
    public final TrackingHelper trackingHelper;

    /**
     * Each dependency is checked for null before any field is set, so a missing one fails here
     * rather than later. askForPermission starts true, so the first hideLoading may show the
     * dialog.
     */
    public CommunityContentPresenter(CommunityRepository communityRepository, SubscriptionModelRepository subscriptionModelRepository, EncryptedPreferences encryptedPreferences, CommunityConnectionStorageManager communityConnectionStorageManager, ContactManager contactManager, DispatcherProvider dispatcherProvider, Localizer localizer, PermissionChecker permissionChecker, UserPreferences userPreferences, TrackingHelper trackingHelper) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(subscriptionModelRepository, "subscriptionModelRepository");
        Intrinsics.checkNotNullParameter(encryptedPreferences, "preferences");
        Intrinsics.checkNotNullParameter(communityConnectionStorageManager, "communityConnectionStorageManager");
        Intrinsics.checkNotNullParameter(contactManager, "contactManager");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionUtils");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        this.communityRepository = communityRepository;
        this.subscriptionModelRepository = subscriptionModelRepository;
        this.contactManager = contactManager;
        this.dispatcherProvider = dispatcherProvider;
        this.localizer = localizer;
        this.permissionChecker = permissionChecker;
        this.userPreferences = userPreferences;
        this.trackingHelper = trackingHelper;
        new ArrayList<>();
        this.askForPermission = true;
        this.msisdn = "";
    }

    @Override
    public final void clearState() {
    }

    /**
     * Executes a BonusSubscriptionCallback carrying onSuccessAction and the CLOSE_USECASE dialog
     * action on the subscription repository. With cancelRunning true, the repository's running use
     * cases are cancelled first. For example, CommunityConnectionsCallback passes false, so
     * nothing is cancelled before the close.
     */
    public final void closeSubscriptionThen(Function1 onSuccessAction, boolean cancelRunning) {
        Intrinsics.checkNotNullParameter(onSuccessAction, "onSuccessAction");
        SubscriptionModelRepository subscriptionModelRepository = this.subscriptionModelRepository;
        if (cancelRunning) {
            ((SubscriptionModelRepositoryImpl) subscriptionModelRepository).useCases.cancel(null);
        }
        CommunityContentView communityContentView = this.communityContentView;
        if (communityContentView != null) {
            ((SubscriptionModelRepositoryImpl) subscriptionModelRepository).execute(new BonusSubscriptionCallback(this, onSuccessAction, cancelRunning, communityContentView, DialogAction.CLOSE_USECASE));
            return;
        }
        // Reached only when showData has not yet supplied a view.
        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
        throw null;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.OPEN_SCREEN;
    }

    @Override
    public final void hideLoading() {
        // The dialog is shown only when all four hold: isSdkAtLeast(23) is true, the contacts
        // permission is missing, the permanently-denied preference is not set (absent counts as
        // false), and askForPermission is still true. For example, on the first call without
        // permission the dialog appears. A second call finds the flag cleared and loads the
        // connections instead.
        if (SdkVersionChecker.isSdkAtLeast(23) && !this.permissionChecker.hasContactsPermission() && !((OnBoardingStore) this.userPreferences).preferences.getBoolean("contacts_permission_denied_permanently", false) && this.askForPermission) {
            // Cleared before the dialog is built, so that later calls fall through to
            // loadConnections rather than offering the dialog again.
            this.askForPermission = false;
            CommunityContentView communityContentView = this.communityContentView;
            if (communityContentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                throw null;
            }
            B2PDialog b2PDialog = new B2PDialog(this.localizer);
            b2PDialog.setTitle(R.string.popup_permission_community_sendfriendrequest_contacts_header);
            b2PDialog.setMessage(R.string.popup_permission_community_sendfriendrequest_contacts_text);
            b2PDialog.icon = StatusIcon.NONE;
            b2PDialog.setNextText(R.string.popup_permission_community_sendfriendrequest_contacts_next);
            b2PDialog.setCancelText(R.string.popup_permission_community_sendfriendrequest_contacts_cancel);
            // Each button gets its own CommunityFriendsAction holding this presenter: 0 for next,
            // 1 for cancel.
            b2PDialog.setNextAction(new CommunityFriendsAction(this, 0));
            b2PDialog.setCancelAction(new CommunityFriendsAction(this, 1));
            ((BaseFragment) communityContentView).showDialog(b2PDialog);
        } else {
            loadConnections();
        }
    }

    public final void loadConnections() {
        // Clearing the flag here also covers loads that bypass hideLoading, such as a retry
        // through CommunityConnectionsCallback.proceed or onContactsPermissionGranted. The dialog
        // is therefore not offered again once a load has started.
        this.askForPermission = false;
        CommunityContentView communityContentView = this.communityContentView;
        if (communityContentView != null) {
            ((BaseFragment) communityContentView).showProgress();
            // The current Joda-Time instant is taken fresh for each request and passed to the
            // repository with it.
            DateTime now = DateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            CommunityContentView communityContentView2 = this.communityContentView;
            if (communityContentView2 != null) {
                ((CommunityRepositoryImpl) this.communityRepository).fetchConnections(now, new CommunityConnectionsCallback(this, communityContentView2, this.localizer, 0));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
        throw null;
    }

    @Override
    public final Map getParams() {
        // Tracking parameters for this screen: a single immutable entry naming it communityHome.
        ImmutableMap of = ImmutableMap.of("screen_name", "communityHome");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        return of;
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void refresh() {
    }

    /**
     * Follows the same steps as loadConnections, but with mode 1 and without touching
     * askForPermission. A reload therefore never changes whether the permission dialog can appear
     * again.
     */
    public final void reloadConnections() {
        CommunityContentView communityContentView = this.communityContentView;
        if (communityContentView != null) {
            ((BaseFragment) communityContentView).showProgress();
            DateTime now = DateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            CommunityContentView communityContentView2 = this.communityContentView;
            if (communityContentView2 != null) {
                ((CommunityRepositoryImpl) this.communityRepository).fetchConnections(now, new CommunityConnectionsCallback(this, communityContentView2, this.localizer, 1));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
        throw null;
    }

    /**
     * Starts deleting the connection with this relationship id. The observer receives the same id,
     * the view and the localizer. A null id throws before progress is shown.
     */
    public final void removeConnection(String relationshipId) {
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        CommunityContentView communityContentView = this.communityContentView;
        if (communityContentView != null) {
            ((BaseFragment) communityContentView).showProgress();
            DateTime now = DateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            CommunityContentView communityContentView2 = this.communityContentView;
            if (communityContentView2 != null) {
                ((CommunityRepositoryImpl) this.communityRepository).deleteConnection(now, relationshipId, new CommunityConnectionsObserver(this, relationshipId, communityContentView2, this.localizer));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
        throw null;
    }

    @Override
    public final void showData(Object view) {
        // The cast comes before the null check. An argument of another type fails with
        // ClassCastException, and a null one fails the check.
        CommunityContentView communityContentView = (CommunityContentView) view;
        Intrinsics.checkNotNullParameter(communityContentView, "view");
        this.communityContentView = communityContentView;
    }

    @Override
    public final void showError() {
        // Rebuilds the fragment's list adapters and re-arms askForPermission, so the next
        // hideLoading may offer the contacts dialog again.
        CommunityContentView communityContentView = this.communityContentView;
        if (communityContentView != null) {
            ((CommunityContentFragment) communityContentView).setupAdapters();
            this.askForPermission = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
        throw null;
    }

    /** The contacts permission was just granted: the list is loaded again, now with names. */
    public final void onContactsPermissionGranted() {
        loadConnections();
    }
}
