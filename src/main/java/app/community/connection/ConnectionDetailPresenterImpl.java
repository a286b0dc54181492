/*
 * Drives the connection detail sheet, which it reaches through getView and casts to
 * ConnectionDetailBottomSheet. updateView looks the number up in the phone's contacts and pushes
 * any name into the sheet. saveConnection stores the edited model through ContactManagerImpl only
 * when the contacts permission is granted, then closes with a positive result. removeConnection
 * shows progress and starts the backend delete with an observer. attachView must be called before
 * any of these, or getView throws.
 */
package app.community.connection;

import android.app.Activity;

import app.common.PermissionChecker;
import app.community.screen.ContactManager;
import app.community.screen.ContactManagerImpl;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import dispatchers.DispatcherProvider;

import error2.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import org.joda.time.DateTime;

import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;

/**
 * Presenter of the active-connection detail sheet: shows the phone contact's name for the
 * connection, keeps the connection on the device (with the contacts permission) and removes it.
 * The sheet comes in through attachView.
 */
public final class ConnectionDetailPresenterImpl implements ConnectionDetailPresenter {
    public final CommunityRepository communityRepository;
    /**
     * A Localizer, despite its name; it is handed to the delete observer.
     */
    public final Localizer context;
    /**
     * ConnectionDialogAction uses it to open the app settings.
     */
    public final PermissionChecker contactsPermissionHelper;
    /**
     * Shows progress when a delete starts and is passed to the delete observer.
     */
    public final BaseView2 b2pView;
    /**
     * Always cast to ContactManagerImpl, so any other implementation fails at the cast.
     */
    public final ContactManager contactManager;
    public final DispatcherProvider dispatcherProvider;
    public final UserPreferences preferences;
    /**
     * Set only by attachView; detachView leaves it in place.
     */
    public ConnectionDetailView view;

    public ConnectionDetailPresenterImpl(CommunityRepository communityRepository, Localizer localizer, PermissionChecker permissionUtils,
                                         BaseView2 b2pView, ContactManager contactManager, DispatcherProvider dispatcherProvider,
                                         UserPreferences userPreferences) {
        // Each check fails fast with an exception naming the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
        Intrinsics.checkNotNullParameter(b2pView, "b2pView");
        Intrinsics.checkNotNullParameter(contactManager, "contactManager");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.communityRepository = communityRepository;
        this.context = localizer;
        this.contactsPermissionHelper = permissionUtils;
        this.b2pView = b2pView;
        this.contactManager = contactManager;
        this.dispatcherProvider = dispatcherProvider;
        this.preferences = userPreferences;
    }

    /**
     * Throws if attachView has not run yet, rather than returning null.
     */
    public final ConnectionDetailView getView() {
        ConnectionDetailView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectionDetailBottomSheetView");
            throw null;
        }
        return view;
    }

    /** Shows the name the phone's contacts give the connection's number, if there is one. */
    public final void savePhoneContact(LocalCommunityConnectionModel localContact) {
        // A missing contact or a contact without a name leaves the nickname field unchanged.
        if (localContact != null && localContact.getName() != null) {
            ((ConnectionDetailBottomSheet) getView()).showNickname(localContact.getName());
        }
    }

    /**
     * Keeps the connection (number, nickname, message) on the device, only with the contacts
     * permission, then closes.
     */
    public final void saveConnection(LocalCommunityConnectionModel connectionModel) {
        Intrinsics.checkNotNullParameter(connectionModel, "connectionModel");
        ContactManagerImpl manager = (ContactManagerImpl) this.contactManager;
        // This checks the manager's own permission helper. Without the permission nothing is
        // stored, yet the sheet still closes as successful.
        if (manager.contactsPermissionHelper.hasContactsPermission()) {
            manager.storageManager.save(connectionModel);
        }
        confirmResult();
    }

    public final void confirmResult() {
        dismissWithResult(true);
    }

    /** Deletes the connection at the backend; a success closes the sheet with RESULT_OK. */
    public final void removeConnection() {
        LocalCommunityConnectionModel connectionModel = ((ConnectionDetailBottomSheet) getView()).connectionModel;
        if (connectionModel == null) {
            return;
        }
        // Progress is shown before the asynchronous delete; the observer is given b2pView and the
        // relationship id to finish the flow.
        this.b2pView.showProgress();
        // The current time is sent along with the delete request.
        DateTime now = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        ((CommunityRepositoryImpl) this.communityRepository).deleteConnection(now, connectionModel.getRelationshipId(),
                new CommunityConnectionsObserver(this, connectionModel.getRelationshipId(), this.b2pView, this.context));
    }

    public final void dismissWithResult(boolean resultOk) {
        ConnectionDetailBottomSheet sheet = (ConnectionDetailBottomSheet) getView();
        Activity activity = sheet.getActivity();
        // A sheet without an activity or no longer added gets neither a result nor a dismiss,
        // which avoids touching a detached fragment.
        if (activity == null || !sheet.isAdded()) {
            return;
        }
        // -1 is Activity.RESULT_OK and 0 is Activity.RESULT_CANCELED.
        activity.setResult(resultOk ? -1 : 0);
        sheet.dismissSafely();
    }

    @Override
    public final void attachView(Object view) {
        // Any object that is not a ConnectionDetailView throws ClassCastException here. The later
        // casts also expect the ConnectionDetailBottomSheet itself.
        this.view = (ConnectionDetailView) view;
    }

    /**
     * Empty hooks: this presenter keeps no subscriptions to release.
     */
    @Override
    public final void detachView() {
    }

    @Override
    public final void startListening() {
    }

    @Override
    public final void stopListening() {
    }

    @Override
    public final void pause() {
    }

    /** Looks the connection's number up in the phone's contacts each time the sheet shows. */
    @Override
    public final void updateView() {
        // With no connection model there is nothing to look up.
        LocalCommunityConnectionModel connectionModel = ((ConnectionDetailBottomSheet) getView()).connectionModel;
        if (connectionModel != null) {
            // getPhoneContact returns null for an empty number, a missing permission or no match,
            // and savePhoneContact then changes nothing.
            savePhoneContact(((ContactManagerImpl) this.contactManager).getPhoneContact(connectionModel.getPhonenumber()));
        }
    }

    @Override
    public final void logAnalyticState() {
    }
}
