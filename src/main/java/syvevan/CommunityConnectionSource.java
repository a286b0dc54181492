/*
 * Binds the send-friend-request layout, copies the screen's arguments into the presenter and
 * connects the number field, the contact card and the send button to it. The presenter that
 * setPresenter stores is cast to SyveVanPresenter wherever it is used. A phone-book pick comes
 * back through onActivityResult, which reads the first row's number and name and checks the
 * national form of the number with the presenter. The presenter then either shows the contact or
 * reports it as invalid. setContactCellVisible switches between the contact card and the number
 * field.
 */
package syvevan;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import javax.inject.Inject;

import app.common.MsisdnFormatter;
import app.common.PermissionChecker;
import app.msisdn.MsisdnAction;
import app.multilogin.confirmpassword.FieldTextWatcher;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.component.edittext.MSISDNSelectionMoeInputForm;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;

import error2.TrackingHelper;

import textwatcher.TextInputWatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Send-friend-request screen: a number typed in or picked from the phone book (request code 1),
 * an optional message, and the send button. Arguments: ARG_FRIENDLIST (the current connections)
 * and ARG_OWN_MSISDN.
 */
public final class CommunityConnectionSource extends BaseFragment<SyveVanContract> implements SyveVanView {
    @Inject
    public TrackingHelper trackingHelper;
    @Inject
    public PermissionChecker permissionUtils;

    public MSISDNSelectionMoeInputForm msisdnInput;
    public MoeInputForm messageInput;
    public View llInfoInvite;
    public MoeImageView infoInviteIcon;
    public MoeTextView infoInviteText;
    public MoeCellCardView contactCellCard;
    public MoeButton sendFriendRequestButton;

    @Override
    public void setPresenter(SyveVanContract presenter) {
        // A null presenter fails here, before the base class stores it.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community_send_friend_request;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_community_sendfriendrequest_info_title;
    }

    @Override
    public final void bindViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The view fields stay null until this method runs, so setContactCellVisible,
        // setMsisdnIconType and showInAppContacts may only be called after bindViews.
        msisdnInput = (MSISDNSelectionMoeInputForm) rootView.findViewById(R.id.if_community_msisdn);
        messageInput = (MoeInputForm) rootView.findViewById(R.id.if_community_message);
        llInfoInvite = rootView.findViewById(R.id.ll_community_info_invite);
        infoInviteIcon = (MoeImageView) rootView.findViewById(R.id.iv_community_info_invite);
        infoInviteText = (MoeTextView) rootView.findViewById(R.id.tv_community_info_invite);
        contactCellCard = (MoeCellCardView) rootView.findViewById(R.id.ccv_community_contact);
        sendFriendRequestButton = (MoeButton) rootView.findViewById(R.id.bt_community_Submit);

        // The send-button lambda below captures this local, so it keeps the presenter as it was at
        // bind time. If the presenter is null here, the arguments are not copied and the button
        // does nothing.
        SyveVanPresenter presenter = (SyveVanPresenter) this.presenter;
        Bundle arguments = getArguments();
        if (presenter != null && arguments != null) {
            // A missing ARG_FRIENDLIST leaves the presenter's connections null.
            presenter.communityConnections = (CommunityConnectionsModel) arguments.getSerializable("ARG_FRIENDLIST");
            String ownMsisdn = arguments.getString("ARG_OWN_MSISDN");
            // A missing own number becomes "", so the presenter never holds null here.
            presenter.initialMsisdn = ownMsisdn == null ? "" : ownMsisdn;
        }
        // The same action class serves the card's arrow (kind 0) and the icon beside the number
        // (kind 1).
        contactCellCard.setArrowClickListener(new CommunityAddFriendClickAction(this, 0));
        rootView.findViewById(R.id.iv_community_msisdn_action).setOnClickListener(v -> new CommunityAddFriendClickAction(this, 1).invoke());
        // The screen opens on the empty number field with the add icon.
        setContactCellVisible(false);
        // The number's icon (remove/add) and the send button (6 or more characters) follow the typed number.
        msisdnInput.addTextChangedListener(new FieldTextWatcher(1, this));
        msisdnInput.addTextChangedListener(new TextInputWatcher(sendFriendRequestButton, msisdnInput));
        sendFriendRequestButton.setOnClickListener(v -> {
            if (presenter != null) {
                // Both texts are read at click time. An untouched message field is sent as its
                // current text, not null.
                presenter.sendFriendRequest(msisdnInput.getText().toString(), messageInput.getText().toString());
            }
        });
    }

    /** Shows the picked contact's card instead of the number field, or the field again. */
    public final void setContactCellVisible(boolean visible) {
        contactCellCard.setVisibility(visible ? View.VISIBLE : View.GONE);
        msisdnInput.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (!visible) {
            // The icon is reset only when the field comes back, so a remove icon from an earlier
            // pick does not linger.
            setMsisdnIconType(MsisdnAction.ADD_MSISDN);
        }
    }

    public final void setMsisdnIconType(MsisdnAction iconType) {
        Intrinsics.checkNotNullParameter(iconType, "iconType");
        msisdnInput.setIconType(iconType);
    }

    /** Without access to the phone book the number is typed in: the number field gets the focus. */
    public final void showInAppContacts() {
        setContactCellVisible(false);
        msisdnInput.setKeyboardVisible(true);
    }

    /**
     * Request code 1 is the phone-book pick: the picked entry's number and name go to the
     * presenter, or the invalid-contact dialog shows for a number outside the allowed codes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. Other request codes, a cancelled pick and a result without a URI are
        // all ignored.
        if (requestCode != 1 || resultCode != -1 || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String number = null;
        String name = null;
        // The projection fixes the column order: index 0 is the number and index 1 is the display
        // name.
        Cursor cursor = requireContext().getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                // Only the first row is read. An empty cursor leaves number null, which leads to
                // the invalid-contact path.
                if (cursor.moveToFirst()) {
                    number = cursor.getString(0);
                    name = cursor.getString(1);
                }
            } finally {
                // The cursor is closed even if reading a column throws.
                cursor.close();
            }
        }
        SyveVanPresenter presenter = (SyveVanPresenter) this.presenter;
        // Only the national form is checked against the allowed numbers.
        if (number == null || !presenter.isAllowedMsisdn(MsisdnFormatter.toNationalNumber(number))) {
            presenter.contactNotValid();
            return;
        }
        // The number goes on as the phone book returned it, not in its national form.
        presenter.contactSelected(number, name);
    }
}
