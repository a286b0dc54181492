package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.community.CommunityContentFragment;
import app.msisdn.MsisdnAction;
import app.dramemex.DrameMexFragment;
import backend.BackendStandIn;
import backend.BackendState;
import community.CommunityFragment;
import community.requests.CommunityInvitationsFragment;
import de.symetix.mappecc.client.android.common.restclient.models.ManagingSubscriptionModel;
import de.symetix.mappecc.client.android.common.component.edittext.MSISDNSelectionMoeInputForm;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.imagesliderview.ImageSliderView;
import de.symetix.mappecc.client.android.feature.community.CommunityActivity;
import de.symetix.mappecc.client.android.feature.community.activeConnectionDetail.SytaZaActivity;
import de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail.CommunityUnblockDetailActivity;
import de.symetix.mappecc.client.android.feature.community.newTermsConditions.CommunityAcceptNewTermsConditionsActivity;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

/**
 * The community (an operator with the community switched on): the prepaid account invites the postpaid one from
 * its community tab; the postpaid account, whose log-in opens the community, finds the invitation and accepts it;
 * the prepaid account then finds the friend in its list and removes it from the friend's detail. Then the prepaid
 * account takes back an invitation, blocks and unblocks a number, reads the accepted terms, is sent to the new terms,
 * opens the bonus dialogue and, last, leaves the community from its settings. Each step starts from its own
 * stand-in state: the invitation or friendship that an earlier step made is made again where a step needs it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Test
    public void step1PrepaidInvitesTheOtherAccountButNoStranger() throws Exception {
        BackendStandIn backend = community(false);
        Activity home = AppRunner.home("01761234567", "prepaid123");
        home.findViewById(R.id.bottom_menu_item_4).performClick();
        Activity community = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(CommunityActivity.class, community.getClass());
        AppRunner.clickDialog("Popup permission community sendfriendrequest contacts cancel");

        // A number that is no community member is refused.
        community.findViewById(R.id.btnFriendsAddFriend).performClick();
        AppRunner.settle();
        invite(community, "01701112233", "Hello");
        assertTrue(AppRunner.describe(community), backend.state.connections.isEmpty());
        assertTrue(AppRunner.describe(community), !AppRunner.describe(community).contains("Popup success community sendfriendrequest header"));

        invite(community, "0176 9876543", "Join me");
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Popup success community sendfriendrequest header"));
        assertEquals(1, backend.state.connections.size());
    }

    /** On the add friend screen the typed number drives its icon and the send button: a short number can't be sent. */
    @Test
    public void step1bTheNumberTypedInDrivesItsIconAndTheSendButton() throws Exception {
        community(false);
        Activity community = prepaidCommunity();
        community.findViewById(R.id.btnFriendsAddFriend).performClick();
        AppRunner.settle();
        MSISDNSelectionMoeInputForm number = community.findViewById(R.id.if_community_msisdn);
        number.setText("01761");
        assertFalse(community.findViewById(R.id.bt_community_Submit).isEnabled());
        assertEquals(MsisdnAction.REMOVE_MSISDN, number.getIconType());
        number.setText("017698");
        assertTrue(community.findViewById(R.id.bt_community_Submit).isEnabled());
        // The icon now clears the number: the add icon is back and the button off.
        community.findViewById(R.id.iv_community_msisdn_action).performClick();
        assertEquals("", number.getText().toString());
        assertEquals(MsisdnAction.ADD_MSISDN, number.getIconType());
        assertFalse(number.isIconVisible() || community.findViewById(R.id.bt_community_Submit).isEnabled());
    }

    @Test
    public void step2TheOtherAccountFindsTheInvitationAndAcceptsIt() throws Exception {
        BackendStandIn backend = community(true);
        invitation(backend);
        Activity community = AppRunner.open(AppRunner.nextScreen(AppRunner.logIn("01769876543", "postpaid123")));
        assertEquals(CommunityActivity.class, community.getClass());
        AppRunner.clickDialog("Popup permission community sendfriendrequest contacts cancel");
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Screen community invitations title (1)"));

        community.findViewById(R.id.btnFriendsInvitations).performClick();
        AppRunner.settle();
        // The invitations ask for the contacts permission (Dexter's permission screen).
        assertEquals("com.karumi.dexter.DexterActivity", AppRunner.nextScreen(community).getComponent().getClassName());
        community.findViewById(R.id.ll_community_invitations_incoming).performClick();
        AppRunner.settle();
        CommunityInvitationsFragment invitations = (CommunityInvitationsFragment) ((FragmentActivity) community)
                .getSupportFragmentManager().findFragmentByTag("CommunityInvitationsFragment");
        assertEquals(1, invitations.incomingAdapter.connections.size());
        assertEquals("01761234567", ((LocalCommunityConnectionModel) invitations.incomingAdapter.connections.get(0)).getPhonenumber());

        community.findViewById(R.id.bt_community_invitations_incoming_accept).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Popup success community accept incoming request header"));
        assertTrue(backend.state.connections.get(0).accepted);
    }

    @Test
    public void step3TheFriendIsListedAndRemovedFromItsDetail() throws Exception {
        BackendStandIn backend = community(false);
        invitation(backend).accepted = true;
        Activity home = AppRunner.home("01761234567", "prepaid123");
        home.findViewById(R.id.bottom_menu_item_4).performClick();
        Activity community = AppRunner.open(AppRunner.nextScreen(home));
        AppRunner.clickDialog("Popup permission community sendfriendrequest contacts cancel");
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("01769876543"));

        // The friend's row (after the header and the sub-header) opens the active connection; its remove button,
        // once confirmed, deletes the connection and the overview lists no friend any more.
        RecyclerView friends = community.findViewById(R.id.idListFriends);
        friends.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detailIntent = AppRunner.nextScreen(community);
        Activity detail = AppRunner.open(detailIntent);
        assertEquals(SytaZaActivity.class, detail.getClass());
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("SytaZaBottomSheet");
        assertTrue(AppRunner.describe(detail), AppRunner.describe(detail).contains("01769876543"));
        sheet.getDialog().findViewById(R.id.bt_community_connection_detail_remove).performClick();
        AppRunner.settle();
        AppRunner.clickDialog("Popup generic ok");
        assertTrue(backend.state.connections.isEmpty());
        assertTrue(detail.isFinishing());
        shadowOf(community).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        AppRunner.settle();
        CommunityContentFragment overview = (CommunityContentFragment) ((FragmentActivity) community).getSupportFragmentManager()
                .findFragmentByTag("CommunityContentFragment");
        assertTrue(overview.getFriendsListAdapter().items.isEmpty());
    }

    /** The invitation's message drops emoji and keeps to the operator's maximum length (the add friend screen's filters). */
    @Test
    public void step4TheMessageDropsEmojiAndKeepsToItsLength() throws Exception {
        BackendStandIn backend = community(false);
        for (Map<String, String> texts : backend.state.texts.values()) {
            texts.put("properties_community_sendfriendrequest_message_max_characters", "12");
        }
        Activity community = prepaidCommunity();
        community.findViewById(R.id.btnFriendsAddFriend).performClick();
        AppRunner.settle();
        invite(community, "0176 9876543", "Hi \uD83D\uDE00 see you in the community");
        assertEquals(1, backend.state.connections.size());
        assertEquals("Hi  see you ", backend.state.connections.get(0).message);
    }

    @Test
    public void step3bTheMultiLoginListsTheAccountThatManagesThisContract() throws Exception {
        community(false);
        Activity community = prepaidCommunity();
        community.findViewById(R.id.btnFriendsMultiLogin).performClick();
        AppRunner.settle();
        CommunityFragment multiLogin = (CommunityFragment) ((FragmentActivity) community).getSupportFragmentManager()
                .findFragmentByTag("CommunityFragment");
        assertEquals("01769876543", ((ManagingSubscriptionModel) multiLogin.managingListAdapter.subscriptions.get(0)).getMsisdn());
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("9876543"));
    }

    @Test
    public void step4PrepaidTakesBackAnInvitation() throws Exception {
        BackendStandIn backend = community(false);
        Activity community = prepaidCommunity();
        community.findViewById(R.id.btnFriendsAddFriend).performClick();
        AppRunner.settle();
        // The number is picked from the phone book; its name is kept with the invitation.
        shadowOf(community.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        community.findViewById(R.id.iv_community_msisdn_action).performClick();
        shadowOf(community).receiveResult(shadowOf(community).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(AppRunner.phoneBook("0176 9876543", "Max from the phone book")));
        AppRunner.settle();
        ((MoeInputForm) community.findViewById(R.id.if_community_message)).setText("Join me");
        community.findViewById(R.id.bt_community_Submit).performClick();
        AppRunner.settle();
        assertEquals(1, backend.state.connections.size());
        AppRunner.clickDialog("OK");

        // The invitations' outgoing tab lists it under that name; its cancel button deletes it.
        community.findViewById(R.id.btnFriendsInvitations).performClick();
        AppRunner.settle();
        community.findViewById(R.id.ll_community_invitations_outgoing).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Max from the phone book"));
        community.findViewById(R.id.bt_community_invitations_outgoing_cancel).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Popup success community remove outgoing request header"));
        assertTrue(backend.state.connections.isEmpty());
    }

    @Test
    public void step5BlockedMembersFromTheSettings() throws Exception {
        BackendStandIn backend = community(false);
        Activity community = settings(prepaidCommunity());
        community.findViewById(R.id.btnCommunitySettingsBlocked).performClick();
        AppRunner.settle();
        DrameMexFragment list = (DrameMexFragment) ((FragmentActivity) community).getSupportFragmentManager().findFragmentByTag("DrameMexFragment");

        // A number outside the operator's mobile prefixes is refused by the app.
        block(community, "030 1234567");
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Popup error community sendfriendrequest notvalidcontact text"));
        AppRunner.clickDialog("B2plabel dialog ok");
        assertTrue(backend.state.connections.isEmpty());

        block(community, "0176 9876543");
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Popup success community blockmsisdn header"));
        AppRunner.clickDialog("Popup generic ok");
        assertEquals("01761234567", backend.state.connections.get(0).blockedBy);
        assertEquals("01769876543", ((LocalCommunityConnectionModel) list.contactListAdapter.items.get(0)).getPhonenumber());

        // Blocking it again is refused by the app: it is in the list already.
        block(community, "01769876543");
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Popup error community blockmsisdn blockeduser header"));
        AppRunner.clickDialog("OK");

        // Its row (after the header) opens the blocked member's detail with the number.
        ((RecyclerView) community.findViewById(R.id.idListBlockUsers)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = AppRunner.open(AppRunner.nextScreen(community));
        assertEquals(CommunityUnblockDetailActivity.class, detail.getClass());
        assertTrue(AppRunner.describe(detail), AppRunner.describe(detail).contains("01769876543"));
        detail.finish();

        // The row's swiped-open unblock button, once confirmed, unblocks it and the list is empty.
        list.swipeController.listener.onItemClick(1);
        AppRunner.settle();
        AppRunner.clickDialog("Popup generic ok");
        assertTrue(backend.state.connections.isEmpty());
        assertTrue(list.contactListAdapter.items.isEmpty());
    }

    @Test
    public void step6AcceptedTermsFromTheSettings() throws Exception {
        community(false);
        Activity community = settings(prepaidCommunity());
        community.findViewById(R.id.btnCommunitySettingsTerms).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Community terms of use"));
    }

    @Test
    public void step7NewTermsToAcceptOpenTheirScreen() throws Exception {
        BackendStandIn backend = community(false);
        backend.state.newTermsToAccept.add("01761234567");
        // The overview's connections call answers error 2005.
        Activity community = prepaidCommunity();
        Intent terms = AppRunner.nextScreen(community);
        assertEquals(CommunityAcceptNewTermsConditionsActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(!AppRunner.open(terms).isFinishing());
    }

    @Test
    public void step8BonusDialogue() throws Exception {
        community(false);
        Activity community = prepaidCommunity();
        community.findViewById(R.id.btnFriendsBonus).performClick();
        AppRunner.settle();
        DialogFragment bonus = (DialogFragment) ((FragmentActivity) community).getSupportFragmentManager().findFragmentByTag("COMMUNITY_DIALOG_TAG");
        assertTrue(AppRunner.describe(community), AppRunner.describe(community).contains("Screen community community Bonus level"));
        // Its open button reloads the subscription, then closes the dialogue.
        bonus.getDialog().findViewById(R.id.bt_community_open_bonus_screen).performClick();
        AppRunner.settle();
        assertTrue(!bonus.isAdded());
    }

    @Test
    public void step9LeaveFromTheSettingsThenTheEntryPage() throws Exception {
        BackendStandIn backend = community(false);
        for (Map<String, String> texts : backend.state.texts.values()) {
            texts.put("screen_community_entrypage_bounspack_image_1", "icons_litter_bin");
            texts.put("screen_community_entrypage_graphic_image", "icons_litter_bin");
        }
        Activity community = settings(prepaidCommunity());
        community.findViewById(R.id.btnCommunitySettingsLeave).performClick();
        AppRunner.settle();
        community.findViewById(R.id.btnLeaveCommunityNow).performClick();
        AppRunner.settle();
        AppRunner.clickDialog("Popup generic ok");
        assertTrue(!backend.state.communityMembers.contains("01761234567"));

        // Leaving goes home; the community tab then shows the entry page of a non-member.
        Activity home = AppRunner.open(AppRunner.nextScreen(community));
        home.findViewById(R.id.bottom_menu_item_4).performClick();
        Activity entry = AppRunner.open(AppRunner.nextScreen(home));
        AppRunner.settle();
        assertTrue(((FragmentActivity) entry).getSupportFragmentManager().findFragmentByTag("PeltaToEntryPageFragment") != null);
        // Its slider shows the bonus pack image and its teaser the graphic, once, and they stay when the user comes back.
        for (int shown = 0; shown < 2; shown++) {
            assertEquals(1, ((ImageSliderView) entry.findViewById(R.id.image_slider_entry_page)).imagesLayout.getChildCount());
            assertTrue(((ImageView) entry.findViewById(R.id.iv_entry_page_place_holder_teaser)).getDrawable() != null);
            AppRunner.awayAndBack(entry);
        }
    }

    /** The prepaid account's community, from its tab (the contacts question answered with cancel). */
    private static Activity prepaidCommunity() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        home.findViewById(R.id.bottom_menu_item_4).performClick();
        Activity community = AppRunner.open(AppRunner.nextScreen(home));
        AppRunner.clickDialog("Popup permission community sendfriendrequest contacts cancel");
        return community;
    }

    /** The community's settings, from the overview's last row. */
    private static Activity settings(Activity community) throws Exception {
        RecyclerView overview = community.findViewById(R.id.idListFriends);
        int last = overview.getAdapter().getItemCount() - 1;
        overview.scrollToPosition(last);
        AppRunner.settle();
        overview.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.btnFriendsSettings).performClick();
        AppRunner.settle();
        return community;
    }

    /** On the blocked members' list: the number, block. */
    private static void block(Activity community, String number) throws Exception {
        ((EditText) community.findViewById(R.id.if_community_msisdn)).setText(number);
        community.findViewById(R.id.bt_community_Submit).performClick();
        AppRunner.settle();
    }

    /** The operator's settings: the community on; the log-in opens it when `opensAtLogIn`. */
    private static BackendStandIn community(boolean opensAtLogIn) throws Exception {
        BackendStandIn backend = AppRunner.backend();
        for (Map<String, String> texts : backend.state.texts.values()) {
            texts.put("properties_community_enabled", "true");
            texts.put("properties_default_community_plus_target_page", opensAtLogIn ? "communityPlus" : "");
        }
        return backend;
    }

    /** The prepaid account's invitation to the postpaid one, as the first step sends it. */
    private static BackendState.Connection invitation(BackendStandIn backend) {
        backend.state.invite(backend.state.accounts.get("01761234567"), "01769876543", "Join me");
        return backend.state.connections.get(0);
    }

    /** On the add friend screen: the number and the message, send. */
    private static void invite(Activity community, String number, String message) throws Exception {
        ((MoeInputForm) community.findViewById(R.id.if_community_msisdn)).setText(number);
        ((MoeInputForm) community.findViewById(R.id.if_community_message)).setText(message);
        community.findViewById(R.id.bt_community_Submit).performClick();
        AppRunner.settle();
    }
}
