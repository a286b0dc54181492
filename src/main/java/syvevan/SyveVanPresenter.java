/*
 * Presenter for the add-friend screen, which is tracked as an opened screen named add_friends. The
 * view is not a constructor argument: it is attached through showData, and until then any method
 * that reaches the view fails. Many methods cast the view to CommunityConnectionSource or
 * BaseFragment, so the attached object must be both. showError sets up the message field and the
 * optional info row. contactSelected and contactNotValid update the form after a contact pick.
 * sendFriendRequest posts the formatted number and message to the community API with a
 * ConnectionRequestCallback.
 */
package syvevan;

import com.google.common.collect.ImmutableMap;

import kotlin.text.StringsKt;

import androidx.annotation.NonNull;

import app.common.MsisdnFormatter;
import app.common.PermissionChecker;

import community.requests.ConnectionRequestCallback;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToSendingFriendRequest;


import error2.UserPreferences;

import java.util.List;
import java.util.Map;

import localization.Localizer;

import app.msisdn.InvalidCharacterFilter;
import app.msisdn.MsisdnAction;

import repository.RepositoryCallback;

import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;

import app.status.StatusIcon;

import storage.CommunityConnectionStorageManager;

import tracking.TrackingEvent2;

public final class SyveVanPresenter implements SyveVanContract {

    public static final int defaultCode;

    /**
     * Null until showData attaches a view.
     */
    public SyveVanView view;
    public CommunityConnectionsModel communityConnections;

    public final CommunityRepository communityRepository;

    public final CommunityConnectionStorageManager connectionStorageManager;
    public final Localizer localizer;
    public final UserPreferences userPreferences;
    public final PermissionChecker permissionUtils;

    /**
     * Starts empty; only contactSelected with a non-empty name changes it, and the no-name branch
     * leaves the previous value.
     */
    public String selectedName;
    public String initialMsisdn;

    static {
        // defaultCode is always 0; the CommunityDefaultsHolder instance created next is not kept.
        defaultCode = 0;
        new CommunityDefaultsHolder(0);
    }

    public SyveVanPresenter(@NonNull CommunityRepository communityRepository,
                                               @NonNull CommunityConnectionStorageManager communityConnectionStorageManager,
                                               @NonNull Localizer localizer,
                                               @NonNull UserPreferences userPreferences,
                                               @NonNull PermissionChecker permissionUtils) {
        super();

        this.communityRepository = communityRepository;
        this.connectionStorageManager = communityConnectionStorageManager;
        this.localizer = localizer;
        this.userPreferences = userPreferences;
        this.permissionUtils = permissionUtils;

        selectedName = "";
        initialMsisdn = "";
    }

    @Override
    public void clearState() {
    }

    @Override
    public void refresh() {
        ((BaseFragment) view).onBackPressedAction();
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void onPauseView() {
    }

    /**
     * Attaches the view; the argument must be a SyveVanView or the cast throws.
     */
    @Override
    public void showData(Object data) {
        view = (SyveVanView) data;
    }

    @Override
    public void showError() {
        // The localizer must be a MoeLocalizer or this cast throws.
        final MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
        // 140 is the fallback passed to getInt for this property.
        final int maxMessageLength = moeLocalizer.getInt(R.string.properties_community_sendfriendrequest_message_max_characters, 140);
        ((CommunityConnectionSource) view).messageInput.setMaxLength(maxMessageLength);
        final TextView messageTextView = ((CommunityConnectionSource) view).messageInput.editText;
        // setFilters replaces any filters already on the field; the length cap is enforced in the
        // text view as well, and InvalidCharacterFilter runs before it.
        messageTextView.setFilters(new InputFilter[]{new InvalidCharacterFilter(),
                                                     new InputFilter.LengthFilter(maxMessageLength)});

        // The info row is shown only when both the icon and the title strings are non-empty; if
        // either is empty, for example the title, the row is set to GONE.
        if (!moeLocalizer.getString(R.string.screen_community_sendfriendrequest_info_icon).isEmpty() &&
            !moeLocalizer.getString(R.string.screen_community_sendfriendrequest_info_title).isEmpty()) {
            final CommunityConnectionSource activity = (CommunityConnectionSource) view;
            activity.llInfoInvite.setVisibility(View.VISIBLE);
            activity.infoInviteIcon.setMoeImage(R.string.screen_community_sendfriendrequest_info_icon);
            activity.infoInviteText.setTextFromMoe(R.string.screen_community_sendfriendrequest_info_title);
        } else {
            ((CommunityConnectionSource) view).llInfoInvite.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.OPEN_SCREEN;
    }

    @Override
    public Map<String, String> getParams() {
        return ImmutableMap.of("screen_name", "add_friends");
    }

    public void contactSelected(String phoneNumber, String name) {
        // Both branches turn a null number into an empty string before writing it to the number
        // field.
        final CommunityConnectionSource activity = (CommunityConnectionSource) view;
        if (name == null || name.length() == 0) {
            // Without a name, the number stays as typed text and the icon switches to
            // REMOVE_MSISDN, so the click action's next icon tap clears it. Sending stays
            // disabled.
            activity.setContactCellVisible(false);
            if (phoneNumber == null) {
                phoneNumber = "";
            }
            activity.msisdnInput.setText(phoneNumber);
            activity.setMsisdnIconType(MsisdnAction.REMOVE_MSISDN);
            activity.sendFriendRequestButton.setEnabled(false);
        } else {
            // With a name, the contact card shows the name and number and sending is enabled.
            activity.setContactCellVisible(true);
            if (phoneNumber == null) {
                phoneNumber = "";
            }
            activity.msisdnInput.setText(phoneNumber);
            activity.contactCellCard.setTitle(name);
            activity.contactCellCard.setDescription(phoneNumber);
            activity.sendFriendRequestButton.setEnabled(true);
            selectedName = name;
        }
    }

    public void contactNotValid() {
        // Failure dialog with no header whose OK button goes to CommunityDialogListener with code
        // 0.
        final B2PDialog dialog = new B2PDialog(localizer);
        dialog.setHeaderText(null);
        dialog.setMessage(R.string.popup_error_community_sendfriendrequest_notvalidcontact_text);
        dialog.statusIcon = StatusIcon.FAILURE;
        dialog.setPositiveButton(R.string.b2plabel_dialog_ok);
        dialog.setPositiveListener(new CommunityDialogListener(this, 0));
        ((BaseFragment) view).showDialog(dialog);
    }

    /**
     * Returns true only for a non-empty number that StringsKt.startsWith accepts against at least one entry of
     * allowedList; an empty list rejects every number.
     */
    public boolean isAllowedMsisdn(String phoneNumber) {
        final String allowedCodes = ((MoeLocalizer) localizer).getString(R.string.properties_allowed_msisdncodes);
        // Entries are split on commas without trimming. For example, "0176,0177" accepts
        // "01761234567" through the first entry, while a spaced list such as "0176, 0177" keeps
        // the leading space in the second entry.
        final List<String> allowedList = StringsKt.split(allowedCodes, new String[]{","}, false, 0);
        if (allowedList.isEmpty()) {
            phoneNumber = "";
        } else {
            boolean hasAllowedPrefix = false;
            for (String value : allowedList) {
                if (StringsKt.startsWith(phoneNumber, value, false)) {
                    hasAllowedPrefix = true;
                    break;
                }
            }
            if (!hasAllowedPrefix) {
                phoneNumber = "";
            }
        }
        // A rejected number has been blanked above, so this single length test covers both
        // rejection and empty input.
        return phoneNumber.length() > 0;
    }

    public void sendFriendRequest(String msisdn, String message) {

        // Only the formatted number goes into the request body; the callback below receives the
        // number as the user entered it.
        final String formattedMsisdn = MsisdnFormatter.toNumericInternational(msisdn);

        ((BaseFragment) view).showProgress();

        // The request model is built fluently: each setter returns the model.
        final TheRequestModelNeededToSendingFriendRequest model = new TheRequestModelNeededToSendingFriendRequest()
                .msisdn(formattedMsisdn)
                .message(message);

        final SyveVanView activity = view;
        String friendRequestMessage = message;
        String friendRequestMsisdn = msisdn;
        // The callback gets this presenter, the raw number, the message, the view and the
        // localizer.
        final ConnectionRequestCallback callback = new ConnectionRequestCallback(this, friendRequestMsisdn, friendRequestMessage, activity, localizer);
        ((CommunityRepositoryImpl) communityRepository).communityApi
                .addFriendUsingPOST("2", model, "ayyildiz", "my_customer_id", "b2p-apps")
                .enqueue(new RepositoryCallback(callback));
    }
}
