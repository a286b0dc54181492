/*
 * Several callback interfaces, among them Runnable, CleanupAction, DismissListener,
 * OnFailureListener and bottom navigation selection, are served by one class whose behaviour is
 * set by two captured objects, f$0 and f$1, and the integer $r8$classId. run and perform switch on
 * the id and cast the captures to the presenter, view or argument the branch needs.
 * onNavigationItemSelected, onDismiss and onFailure ignore the id and read f$0 and f$1 as fixed
 * types. An instance built with an id or captures that do not match the callback invoked fails
 * with ClassCastException only when called.
 */
package app.dispatch;

import timber.log.Timber;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MenuItem;

import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.DismissListener;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.common.restclient.models.ManagedSubscriptionModel;
import de.symetix.mappecc.client.android.feature.customer.telvira.models.ThumbnailModel;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DrataNoPresenter;
import de.symetix.mappecc.client.common.domain.models.coex.phonebook_actions.ContactActions;

import java.util.Collections;
import java.util.Objects;
import java.util.stream.Stream;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.coex.webview.CoExContentFragment;
import app.loginflow.LoginCallback;
import app.callback.CleanupAction;
import app.community.CommunityContentPresenter;
import de.symetix.mappecc.client.android.common.base.ActionCallback;
import app.customer.personaldata.ChangeAddressPresenter;
import oc.InfoDialog;
import com.google.android.gms.tasks.OnFailureListener;
import app.login.SmsLoginController;
import de.symetix.mappecc.client.android.common.base.LogoutTask;
import community.CommunityFragment;
import community.CommunityFragmentState;
import community.ContactStatus;
import tracking.TrackingEvent;
import bottomsheet.DrameMexDetailPresenter;
import app.box7error.Box7ResultHandler;
import zaltadex.presenter.ZaltaDexPresenter;
import community.CommunityPresenter;
import community.requests.CommunityInvitationsPresenter2;
import community.requests.RequestDirection;
import navigation.NavigationBarHolder;
import navigation.MainTab;
import telvira.UploadProofFormFragment;
import telvira.UploadProofFormView;
import telvira.UploadProofPresenter;

/**
 * Each instance serves one callback; its three fields are final and set only in the constructor.
 */
public final class TaskDispatcher implements CleanupAction, Runnable, DismissListener, OnFailureListener, B2PDialogCallback, ActionCallback, com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Selects the branch in run and perform; the other callback methods do not read it.
     */
    public final int $r8$classId;
    /**
     * First capture, usually the presenter, fragment or view that receives the call.
     */
    public final Object f$0;
    /**
     * Second capture, usually the argument passed on, such as a relationship id, a URL or an offer
     * key.
     */
    public final Object f$1;

    /**
     * obj becomes f$0, i the id and obj2 f$1, in that order.
     */
    public TaskDispatcher(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Ids 7 and 8 restart the login or load terms; every other id updates the contact number of
     * the captured address.
     */
    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        Object obj2 = this.f$1;
        switch (i) {
            // Resets the login, then loads the captured URL; checkNotNullParameter throws first if
            // either capture is null.
            case 7: {
                ZaltaDexPresenter zaltaDexPresenter = (ZaltaDexPresenter) obj;
                String bioMetricCancelForcePasswordUrl = (String) obj2;
                Intrinsics.checkNotNullParameter(zaltaDexPresenter, "this$0");
                Intrinsics.checkNotNullParameter(bioMetricCancelForcePasswordUrl, "$bioMetricCancelForcePasswordUrl");
                zaltaDexPresenter.resetLogin();
                zaltaDexPresenter.loadLoginUrl(bioMetricCancelForcePasswordUrl);
                return;
            }
            // The captured Function1 is passed on to loadTermsAndConditions, which receives the
            // loaded terms through it.
            case 8: {
                CommunityPresenter communityPresenter = (CommunityPresenter) obj;
                kotlin.jvm.functions.Function1 onTermsAndConditionsLoaded = (kotlin.jvm.functions.Function1) obj2;
                Intrinsics.checkNotNullParameter(communityPresenter, "this$0");
                Intrinsics.checkNotNullParameter(onTermsAndConditionsLoaded, "$onTermsAndConditionsLoaded");
                communityPresenter.loadTermsAndConditions(onTermsAndConditionsLoaded);
                return;
            }
            default:
                ((ChangeAddressPresenter) obj).updateContactNumber((AddressModel) obj2);
                return;
        }
    }

    /**
     * Returns true when the tap was handled by opening a tab target, false otherwise.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MoeBottomNavigationBar this$0 = (MoeBottomNavigationBar) this.f$0;
        Context $context = (Context) this.f$1;
        int i = MoeBottomNavigationBar.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // bottomNavigationView must already be set; a null one throws an uninitialized-property
        // exception before any comparison.
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView = this$0.bottomNavigationView;
        if (bottomNavigationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
            throw null;
        }
        int selectedItemId = bottomNavigationView.getSelectedItemId();
        int itemId = menuItem.getItemId();
        LinkedHashMap menuItemsById = this$0.menuItemsById;
        boolean handled;
        // reselecting the current tab is only handled for MORE
        if (selectedItemId == itemId && menuItemsById.get(menuItem.getItemId()) != MainTab.MORE || !menuItemsById.containsKey(menuItem.getItemId())) {
            handled = false;
        } else {
            // A known item opens its tab target through InfoDialog.open with the navigation
            // controller; $context is cast to BaseView2, so the captured Context must implement
            // it.
            NavigationBarHolder presenter = this$0.getPresenter();
            MainTab mainTab = (MainTab) menuItemsById.get(menuItem.getItemId());
            presenter.getClass();
            if (mainTab != null) {
                String link = mainTab.getTarget();
                BaseView2 baseView = (BaseView2) $context;
                InfoDialog.open(presenter.navigationController, link, baseView);
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Forwards f$1 unchanged to onSuccess of the Box7ResultHandler held in f$0.
     */
    @Override
    public final void onDismiss() {
        ((Box7ResultHandler) this.f$0).onSuccess(this.f$1);
    }

    /**
     * $r8$classId selects the action. Ids other than 1, 3, 6 and 9 to 15 treat f$0 as a
     * DrataNoPresenter and f$1 as an offer key.
     */
    @Override
    public final void perform() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        Object obj2 = this.f$1;
        switch (i) {
            // Logging off and navigating are left to BaseDialogActivity, given the captured
            // LogoutTask.
            case 1:
                BaseDialogActivity.trackLogOffAndNavigate((BaseDialogActivity) obj, (LogoutTask) obj2);
                return;
            // The dialog is dismissed only while it is still showing; the follow-up action then
            // runs either way, and a null action is skipped.
            case 3: {
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                CleanupAction cleanupAction = (CleanupAction) obj2;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (cleanupAction != null) {
                    cleanupAction.perform();
                }
                return;
            }
            case 6: {
                ContactActions contactAction = (ContactActions) obj;
                CoExContentFragment fragment = (CoExContentFragment) obj2;
                // The settings button of the contacts permission dialog: the app's page of the
                // system settings, where the permission is granted. Coming back, the fragment
                // picks a contact when the page asked for one (its second launcher), else tells
                // the page whether contacts are allowed now (its third).
                Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                (contactAction instanceof ContactActions.SelectContact ? fragment.secondaryResultLauncher : fragment.tertiaryResultLauncher).launch(settings);
                return;
            }
            // Blocks the captured relationship after both captures pass their null checks.
            case 9: {
                DrameMexDetailPresenter drameMexDetailPresenter = (DrameMexDetailPresenter) obj;
                String relationshipId = (String) obj2;
                Intrinsics.checkNotNullParameter(drameMexDetailPresenter, "this$0");
                Intrinsics.checkNotNullParameter(relationshipId, "$relationshipId");
                drameMexDetailPresenter.blockConnection(relationshipId);
                return;
            }
            case 10: {
                CommunityContentPresenter communityContentPresenter = (CommunityContentPresenter) obj;
                String relationshipId = (String) obj2;
                Intrinsics.checkNotNullParameter(communityContentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(relationshipId, "$relationshipId");
                // The delete is tracked as CONFIRM_DELETE_FRIEND before removeConnection is
                // called, so the event is sent first.
                TrackingEvent trackingEvent = TrackingEvent.CONFIRM_DELETE_FRIEND;
                ((AnalyticsTracker) communityContentPresenter.trackingHelper).trackEvent(trackingEvent);
                communityContentPresenter.removeConnection(relationshipId);
                return;
            }
            // Sends the request for the relationship with direction INCOMING.
            case 11: {
                CommunityInvitationsPresenter2 communityInvitationsPresenter = (CommunityInvitationsPresenter2) obj;
                String relationshipId = (String) obj2;
                Intrinsics.checkNotNullParameter(communityInvitationsPresenter, "this$0");
                Intrinsics.checkNotNullParameter(relationshipId, "$relationshipId");
                communityInvitationsPresenter.sendRequest(relationshipId, RequestDirection.INCOMING);
                return;
            }
            case 12: {
                CommunityFragmentState communityFragmentState = (CommunityFragmentState) obj;
                ManagedSubscriptionModel _managedSubscription = (ManagedSubscriptionModel) obj2;
                Intrinsics.checkNotNullParameter(communityFragmentState, "this$0");
                Intrinsics.checkNotNullParameter(_managedSubscription, "$managedSubscription");
                // multiLoginView is read and checked again before the second call; a null at
                // either check throws an uninitialized-property exception naming
                // communityMultiLoginView.
                ContactStatus contactStatus = communityFragmentState.multiLoginView;
                if (contactStatus != null) {
                    ((CommunityFragment) contactStatus).showManagedSubscription(_managedSubscription);
                    ContactStatus contactStatus2 = communityFragmentState.multiLoginView;
                    if (contactStatus2 != null) {
                        ((CommunityFragment) contactStatus2).showMultiLoginView();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginView");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginView");
                throw null;
            }
            // Logs entry, hides the loading indicator, then makes the same updateContactNumber
            // call as the default branch of run.
            case 13: {
                ChangeAddressPresenter changeAddressPresenter = (ChangeAddressPresenter) obj;
                final AddressModel addressModel = (AddressModel) obj2;
                changeAddressPresenter.getClass();
                Object[] objArr = new Object[0];
                Timber.d("entered...", objArr);
                changeAddressPresenter.baseView.hideLoading();
                changeAddressPresenter.updateContactNumber(addressModel);
                return;
            }
            // Removes one thumbnail. Then it either hides the camera action, once the minimum
            // number of documents is met, or makes sure a camera tile is present. Finally it
            // pushes the list to the view and refreshes the submit button from the form's last
            // name, first name and birth date.
            case 14: {
                BaseFragment uploadProofFormFragment = (UploadProofFormFragment) obj;
                ThumbnailModel thumbnailModel = (ThumbnailModel) obj2;
                int i3 = UploadProofFormFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(uploadProofFormFragment, "this$0");
                Intrinsics.checkNotNullParameter(thumbnailModel, "$item");
                UploadProofPresenter uploadProofPresenter = (UploadProofPresenter) uploadProofFormFragment.presenter;
                uploadProofPresenter.getClass();
                ArrayList thumbnails = uploadProofPresenter.thumbnails;
                // remove relies on ThumbnailModel equality; an item not in the list leaves the
                // list unchanged.
                thumbnails.remove(thumbnailModel);
                if (uploadProofPresenter.hasMinimumDocuments()) {
                    uploadProofPresenter.hideCameraAction();
                } else {
                    // a camera action is appended when the list holds none
                    boolean addCameraAction = true;
                    if (!thumbnails.isEmpty()) {
                        Iterator it = thumbnails.iterator();
                        while (it.hasNext()) {
                            if (((ThumbnailModel) it.next()).isCameraAction()) {
                                addCameraAction = false;
                                break;
                            }
                        }
                    }
                    if (addCameraAction) {
                        // The new tile is appended at the end; for example, [photo, photo] minus
                        // one photo, below the minimum and with no camera tile, becomes [photo,
                        // new tile].
                        thumbnails.add(thumbnails.size(), new ThumbnailModel(null, true, null));
                    }
                }
                // proofFormView is read and checked again before each of the four view calls; a
                // null at any check throws an uninitialized-property exception.
                UploadProofFormView proofFormView = uploadProofPresenter.proofFormView;
                if (proofFormView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("proofFormView");
                    throw null;
                }
                ((UploadProofFormFragment) proofFormView).setThumbnails(thumbnails);
                UploadProofFormView proofFormView1 = uploadProofPresenter.proofFormView;
                if (proofFormView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("proofFormView");
                    throw null;
                }
                String lastName = ((UploadProofFormFragment) proofFormView1).getLastName();
                UploadProofFormView proofFormView2 = uploadProofPresenter.proofFormView;
                if (proofFormView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("proofFormView");
                    throw null;
                }
                String firstName = ((UploadProofFormFragment) proofFormView2).getFirstName();
                UploadProofFormView proofFormView3 = uploadProofPresenter.proofFormView;
                if (proofFormView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("proofFormView");
                    throw null;
                }
                uploadProofPresenter.updateSubmitButton(lastName, firstName, ((UploadProofFormFragment) proofFormView3).getDateOfBirth());
                return;
            }
            // Submits the verification with the captured date text once both captures pass their
            // null checks.
            case 15: {
                UploadProofPresenter uploadProofPresenter = (UploadProofPresenter) obj;
                String dateText = (String) obj2;
                int i4 = UploadProofPresenter.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(uploadProofPresenter, "this$0");
                Intrinsics.checkNotNullParameter(dateText, "$dateText");
                uploadProofPresenter.submitVerification(dateText);
                return;
            }
            // Tracks CLICK_BOLT_ON with the escaped service item code, or "(unknown)" when that is
            // null. It then reads the post-booking URL configured for the offer key, substitutes
            // the pending action and opens the result.
            default: {
                final DrataNoPresenter drataNoPresenter = (DrataNoPresenter) obj;
                final String offerKey = (String) obj2;
                BaseView2 baseView = drataNoPresenter.baseView;
                TrackingEvent trackingEvent = TrackingEvent.CLICK_BOLT_ON;
                String serviceItemCode = Objects.toString(drataNoPresenter.packData.getEscapedServiceItemCode(), "(unknown)");
                Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("serviceItemCode", serviceItemCode)};
                // A one-entry unmodifiable map built by hand; with one entry placed into an empty
                // map, put never returns an earlier value.
                HashMap map = new HashMap<>(1);
                Map.Entry entry = entries[0];
                Object key = entry.getKey();
                if (map.put(key, entry.getValue()) != null) {
                    throw new IllegalArgumentException("duplicate key: " + key);
                }
                Map trackingData = Collections.unmodifiableMap(map);
                ((AnalyticsTracker) drataNoPresenter.analytics).trackEventWithParams(trackingEvent, trackingData);
                // For example, offer key abc gives
                // externalOfferDetails_postBookingLink_abc_externalUrl as the key looked up
                // through the localizer.
                String configKey = "externalOfferDetails_postBookingLink_" + offerKey + "_externalUrl";
                String url = ((MoeLocalizer) drataNoPresenter.configProvider).localize(null, configKey, null);
                String replacement = drataNoPresenter.getPendingAction();
                Object[] values = {url, "\\$\\{.*\\}", replacement};
                // the ${...} placeholder is only replaced when no part is null
                String resolvedUrl = Stream.of(values).noneMatch(Objects::isNull)
                        ? Pattern.compile("\\$\\{.*\\}", 32).matcher(url).replaceAll(replacement) : url;
                // If parsing or opening throws, the message is logged and a dialog is shown with a
                // B2PNavigationCallback built from the view and 6.
                try {
                    baseView.openUri(Uri.parse(resolvedUrl));
                } catch (Exception exception) {
                    String message = "Exception " + exception.getMessage();
                    Object[] objArr2 = new Object[0];
                    Timber.e(message, objArr2);
                    Objects.requireNonNull(baseView);
                    baseView.showDialogAction(new B2PNavigationCallback(baseView, 6));
                }
                return;
            }
        }
    }

    /**
     * The exception itself is not read; the failure is reported to the SMS login controller with
     * the captured LoginCallback.
     */
    @Override
    public final void onFailure(Exception exc) {
        SmsLoginController smsLoginController = (SmsLoginController) this.f$0;
        LoginCallback loginCallback = (LoginCallback) this.f$1;
        Intrinsics.checkNotNullParameter(smsLoginController, "this$0");
        Intrinsics.checkNotNullParameter(loginCallback, "$loginCallback");
        smsLoginController.onSmsLoginFailed(loginCallback);
    }
}
