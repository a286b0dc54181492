/*
 * Turns a tap or long press on a list row into a confirmation dialog or a detail screen for the
 * owning fragment. A tap reads the row's model from the fragment's list adapter at position minus
 * the offset and builds a B2PDialog on the presenter's localizer. It attaches an action object to
 * the OK button and shows the dialog through the presenter's view. The unblock, removal or
 * managing change runs only when the user confirms. A long press acts only on the community
 * content screen.
 */
package app.dramemex;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.collect.ImmutableMap;
import app.analytics.AnalyticsTracker;
import app.blocklist.BlockListAdapter;
import app.common.MsisdnFormatter;
import app.common.MultiActionCallback;
import app.community.CommunityContentFragment;
import app.community.CommunityContentPresenter;
import app.community.CommunityContentView;
import app.community.CommunityFriendsAction;
import app.dispatch.TaskDispatcher;
import localization.Localizer;
import app.multilogin2.MultiLoginFragment;
import app.multilogin2.MultiLoginPresenter;
import app.multilogin2.MultiLoginPresenterImpl;
import app.multilogin2.MultiLoginView;
import app.status.StatusIcon;
import app.swipe.ItemClickListener;
import tracking.TrackingEvent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.ManagingSubscriptionModel;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.util.List;

/**
 * Row tap handler shared by three screens; listType picks the screen and owner must be that
 * screen's fragment: 0 for DrameMexFragment, 1 for CommunityContentFragment, any other value
 * for MultiLoginFragment. A mismatched owner fails with a ClassCastException on the first tap.
 */
public final class ConnectionItemListener implements ItemClickListener {
    public final int listType;
    public final BaseFragment owner;
    /**
     * Subtracted from the adapter position to get the index into the adapter's items;
     * DrameMexFragment passes 1 because its header adapter sits ahead of the list, so
     * adapter position 3 reads items index 2.
     */
    public final int positionOffset;

    public ConnectionItemListener(BaseFragment owner, int positionOffset, int listType) {
        this.listType = listType;
        this.owner = owner;
        this.positionOffset = positionOffset;
    }

    @Override
    public final void onItemClick(int position) {
        int type = this.listType;
        int offset = this.positionOffset;
        BaseFragment baseFragment = this.owner;
        switch (type) {
            // Unblock confirmation: the OK button carries a BlockConfirmAction of kind 2, which
            // calls unblockMember with this row's relationship id. No cancel action is set, so
            // cancelling only closes the dialog.
            case 0: {
                DrameMexFragment drameMexFragment = (DrameMexFragment) baseFragment;
                int defaultOffset = DrameMexFragment.DEFAULT_OFFSET;
                BlockMemberPresenter presenter = (BlockMemberPresenter) drameMexFragment.presenter;
                BlockListAdapter blockListAdapter = drameMexFragment.contactListAdapter;
                if (blockListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drameMexListAdapter");
                    throw null;
                }
                // With offset 1, a tap at adapter position 1 reads item 0. A position below the
                // offset gives a negative index, and the list lookup fails.
                String relationshipId = ((LocalCommunityConnectionModel) blockListAdapter.items.get(position - offset)).getRelationshipId();
                Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
                // Both the adapter and the presenter's view are lateinit properties; either being
                // unset throws before any dialog is built.
                BlockMemberView blockMemberView = presenter.drameMexMemberView;
                if (blockMemberView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
                    throw null;
                }
                B2PDialog b2PDialog = new B2PDialog(presenter.localizer);
                b2PDialog.setTitle(R.string.popup_question_community_unblockmsisdn_header);
                b2PDialog.setDescription(R.string.popup_question_community_unblockmsisdn_text);
                b2PDialog.icon = StatusIcon.NONE;
                b2PDialog.setPositiveText(R.string.popup_generic_ok);
                b2PDialog.setPositiveAction(new BlockConfirmAction(presenter, relationshipId, 2));
                b2PDialog.setNegativeText(R.string.popup_generic_cancel);
                ((BaseFragment) blockMemberView).showDialog(b2PDialog);
                return;
            }
            // Remove-friend confirmation. DELETE_FRIEND is tracked on the tap itself, before the
            // user answers, so cancelled removals are counted too.
            case 1: {
                CommunityContentFragment fragment = (CommunityContentFragment) this.owner;
                TrackingEvent event = TrackingEvent.DELETE_FRIEND;
                ((AnalyticsTracker) fragment.getTrackingHelper()).track(event);
                CommunityContentPresenter contentPresenter = (CommunityContentPresenter) fragment.presenter;
                String relationshipId = ((LocalCommunityConnectionModel) fragment.getFriendsListAdapter().items.get(position - offset)).getRelationshipId();
                CommunityContentPresenter contentPresenterImpl = contentPresenter;
                Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
                CommunityContentView contentView = contentPresenterImpl.communityContentView;
                if (contentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                    throw null;
                }
                B2PDialog b2PDialog = new B2PDialog(contentPresenterImpl.localizer);
                b2PDialog.setTitle(R.string.popup_question_community_remove_contact_header);
                b2PDialog.setDescription(R.string.popup_question_community_remove_contact_text);
                b2PDialog.icon = StatusIcon.NONE;
                b2PDialog.setPositiveText(R.string.popup_generic_ok);
                // OK runs a TaskDispatcher built with code 10 and the relationship id. Cancel runs
                // a CommunityFriendsAction with code 2.
                b2PDialog.setPositiveAction(new TaskDispatcher(contentPresenterImpl, 10, relationshipId));
                b2PDialog.setNegativeText(R.string.popup_generic_cancel);
                b2PDialog.setNegativeAction(new CommunityFriendsAction(contentPresenterImpl, 2));
                ((BaseFragment) contentView).showDialog(b2PDialog);
                return;
            }
            // Managing-subscription confirmation for the multi-login screen. A null presenter
            // makes the tap do nothing, and nothing is tracked.
            default: {
                MultiLoginFragment multiLoginFragment = (MultiLoginFragment) this.owner;
                int defaultValue = MultiLoginFragment.DEFAULT_VALUE;
                MultiLoginPresenter presenter = (MultiLoginPresenter) multiLoginFragment.presenter;
                if (presenter != null) {
                    List list = multiLoginFragment.getManagingListAdapter().managingSubscriptions;
                    // One index is used for both reads from managingSubscriptions, so the number
                    // and subscription id come from the same row.
                    int index = position - offset;
                    String msisdn = MsisdnFormatter.formatNational(((ManagingSubscriptionModel) list.get(index)).getMsisdn());
                    Intrinsics.checkNotNullExpressionValue(msisdn, "getHumanReadableMSISDN(...)");
                    String subscriptionId = ((ManagingSubscriptionModel) multiLoginFragment.getManagingListAdapter().managingSubscriptions.get(index)).getSubscriptionId();
                    Intrinsics.checkNotNullExpressionValue(subscriptionId, "getSubscriptionId(...)");
                    MultiLoginPresenterImpl presenterImpl = (MultiLoginPresenterImpl) presenter;
                    MultiLoginView multiLoginView = presenterImpl.multiLoginView;
                    if (multiLoginView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
                        throw null;
                    } else {
                        Localizer localizer = presenterImpl.localizer;
                        B2PDialog b2PDialog = new B2PDialog(localizer);
                        b2PDialog.setTitle(R.string.popup_question_personal_data_multilogin_managing_header);
                        // The message fills an msisdn placeholder through
                        // MoeLocalizer.getFormatted, so the presenter's localizer must be a
                        // MoeLocalizer. The same string resource also serves as the dialog title.
                        ImmutableMap params = ImmutableMap.of("msisdn", MsisdnFormatter.formatNational(msisdn));
                        b2PDialog.setMessage(((MoeLocalizer) localizer).getFormatted(R.string.popup_question_personal_data_multilogin_managing_header, params));
                        b2PDialog.setDescription(R.string.popup_question_personal_data_multilogin_managing_text);
                        b2PDialog.icon = StatusIcon.NONE;
                        b2PDialog.setPositiveText(R.string.popup_generic_ok);
                        // OK hands the subscription id, the label managingSubscription and code 5
                        // to a MultiActionCallback.
                        b2PDialog.setPositiveAction(new MultiActionCallback(presenterImpl, subscriptionId, "managingSubscription", 5));
                        b2PDialog.setNegativeText(R.string.popup_generic_cancel);
                        ((BaseFragment) multiLoginView).showDialog(b2PDialog);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onItemLongClick(int position) {
        int type = this.listType;
        int offset = this.positionOffset;
        BaseFragment baseFragment = this.owner;
        switch (type) {
            // Long press tracks EDIT_FRIEND and opens the detail screen for the row at position
            // minus offset. Other list types ignore long presses.
            case 1: {
                CommunityContentFragment fragment = (CommunityContentFragment) baseFragment;
                TrackingEvent event = TrackingEvent.EDIT_FRIEND;
                ((AnalyticsTracker) fragment.getTrackingHelper()).track(event);
                fragment.openConnectionDetail((LocalCommunityConnectionModel) fragment.getFriendsListAdapter().items.get(position - offset));
                return;
            }
            default:
                return;
        }
    }

}
