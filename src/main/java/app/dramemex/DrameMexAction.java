/*
 * Handles two actions chosen by the kind value: kind 0 takes a phone number and runs the checks
 * before blocking a community member, and any other kind takes a connection item and opens its
 * unblock detail screen. For blocking, the number is first tested against a comma separated list
 * of allowed prefixes from the localizer. It is then looked up in the presenter's cached
 * connections in the order blocked, active, sent, and the first match decides which dialog is
 * shown. Only a number found in none of the lists is blocked at once, while confirm and cancel
 * buttons hand over to BlockConfirmAction and CancelBlockAction with the same presenter.
 */
package app.dramemex;

import kotlin.text.StringsKt;

import app.analytics.AnalyticsTracker;
import app.common.MsisdnFormatter;
import localization.Localizer;
import app.status.StatusIcon;
import tracking.TrackingEvent;

import android.content.Intent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.ActiveModel;
import de.symetix.mappecc.client.android.common.restclient.models.BlockedModel;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.SentModel;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToGetTheCommunityConnections;
import de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail.CommunityUnblockDetailActivity;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import error2.TrackingHelper;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function whose behaviour is fixed at construction by kind; each branch casts the
 * argument without checking, so its runtime type must match the kind.
 */
public final class DrameMexAction extends Lambda implements Function1 {
    /**
     * 0 selects the block flow; every other value selects the unblock detail flow.
     */
    public final int kind;
    public final DrameMexFragment presenter;

    public DrameMexAction(DrameMexFragment presenter, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DrameMexFragment fragment = this.presenter;
        switch (kind) {
            case 0:
                String msisdn = (String) obj;
                // The tracking event is sent before any check, so it also counts attempts that are
                // rejected further down.
                TrackingHelper trackingHelper = fragment.tracker;
                TrackingEvent event = TrackingEvent.BLOCK_FRIEND;
                ((AnalyticsTracker) trackingHelper).track(event);
                BlockMemberPresenter blockPresenter = (BlockMemberPresenter) (DrameMexPresenter) fragment.presenter;
                Localizer localizer = blockPresenter.localizer;
                MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
                boolean isAllowedNumber;
                // An empty allowed-codes property switches the prefix check off, so every number
                // passes.
                if (moeLocalizer.getString(R.string.properties_allowed_msisdncodes).length() > 0) {
                    // Prefixes are compared against the national form of the number, not the raw
                    // input. Example: with the property "015,016", a number whose national form
                    // starts with "016" passes, and one starting with "017" does not.
                    String formattedMsisdn = MsisdnFormatter.toNationalNumber(msisdn);
                    // Split with no limit, so each comma separated entry becomes one prefix;
                    // entries are not trimmed, so a space after a comma stays part of the prefix.
                    List allowedCodes = StringsKt.split(moeLocalizer.getString(R.string.properties_allowed_msisdncodes), new String[]{","}, false, 0);
                    boolean hasAllowedCode = false;
                    for (Object allowedCode : allowedCodes) {
                        // Case-sensitive prefix test; the loop stops at the first matching code.
                        if (StringsKt.startsWith(formattedMsisdn, (String) allowedCode, false)) {
                            hasAllowedCode = true;
                            break;
                        }
                    }
                    // a number matching none of the allowed codes counts as invalid
                    if (!hasAllowedCode) {
                        formattedMsisdn = "";
                    }
                    // An empty national number is rejected here even when an empty code entry,
                    // such as one left by a trailing comma, matched it.
                    isAllowedNumber = formattedMsisdn.length() > 0;
                } else {
                    isAllowedNumber = true;
                }
                // A rejected number only gets an error dialog with an OK button and no listener,
                // and nothing is blocked.
                if (!isAllowedNumber) {
                    BlockMemberView invalidView = blockPresenter.drameMexMemberView;
                    B2PDialog dialog = new B2PDialog(localizer);
                    dialog.setTitleText(null);
                    dialog.setMessage(R.string.popup_error_community_sendfriendrequest_notvalidcontact_text);
                    dialog.statusIcon = StatusIcon.FAILURE;
                    dialog.setPositiveButtonText(R.string.b2plabel_dialog_ok);
                    dialog.setPositiveButtonListener(null);
                    ((BaseFragment) invalidView).showDialog(dialog);
                } else {
                    boolean isBlocked = false;
                    // A missing connections model, missing connections or missing blocked list all
                    // count as not blocked, so without loaded data the flow moves on to the next
                    // check.
                    CommunityConnectionsModel blockedModelHolder = blockPresenter.connectionsModel;
                    TheRequestModelNeededToGetTheCommunityConnections blockedConnections;
                    if (blockedModelHolder != null && (blockedConnections = blockedModelHolder.getConnections()) != null && blockedConnections.getBlocked() != null) {
                        List<BlockedModel> blocked = blockedConnections.getBlocked();
                        for (BlockedModel blockedModel : blocked) {
                            // isSameNumber is used instead of string equality, so differently
                            // formatted forms of one number can match.
                            if (MsisdnFormatter.isSameNumber(blockedModel.getMsisdn(), msisdn)) {
                                isBlocked = true;
                                break;
                            }
                        }
                    }
                    // For an already blocked number only a failure dialog is shown, and no block
                    // request is sent.
                    if (isBlocked) {
                        BlockMemberView blockedView = blockPresenter.drameMexMemberView;
                        B2PDialog dialog = new B2PDialog(localizer);
                        dialog.setTitle(R.string.popup_error_community_blockmsisdn_blockeduser_header);
                        dialog.setMessage(R.string.popup_error_community_blockmsisdn_blockeduser_text);
                        dialog.statusIcon = StatusIcon.FAILURE;
                        dialog.setPositiveButtonListener(null);
                        ((BaseFragment) blockedView).showDialog(dialog);
                    } else {
                        boolean isFriend = false;
                        CommunityConnectionsModel activeModelHolder = blockPresenter.connectionsModel;
                        TheRequestModelNeededToGetTheCommunityConnections activeConnections;
                        if (activeModelHolder != null && (activeConnections = activeModelHolder.getConnections()) != null && activeConnections.getActive() != null) {
                            List<ActiveModel> active = activeConnections.getActive();
                            for (ActiveModel activeModel : active) {
                                if (MsisdnFormatter.isSameNumber(activeModel.getMsisdn(), msisdn)) {
                                    isFriend = true;
                                    break;
                                }
                            }
                        }
                        // A friend needs confirmation: OK runs BlockConfirmAction with the number
                        // and kind 0, and Cancel runs CancelBlockAction with kind 0. The
                        // sent-request branch builds the same pair with kind 1.
                        if (isFriend) {
                            BlockMemberView friendView = blockPresenter.drameMexMemberView;
                            B2PDialog dialog = new B2PDialog(localizer);
                            dialog.setTitle(R.string.popup_question_community_blockmsisdn_isfriend_header);
                            dialog.setMessage(R.string.popup_question_community_blockmsisdn_isfriend_text);
                            dialog.statusIcon = StatusIcon.NONE;
                            dialog.setPositiveButtonText(R.string.popup_generic_ok);
                            dialog.setPositiveButtonListener(new BlockConfirmAction(blockPresenter, msisdn, 0));
                            dialog.setNegativeButtonText(R.string.popup_generic_cancel);
                            dialog.setNegativeButtonListener(new CancelBlockAction(blockPresenter, 0));
                            ((BaseFragment) friendView).showDialog(dialog);
                        } else {
                            // Checked only after the active list, so a number that is both a
                            // friend and in the sent list gets the friend dialog.
                            boolean isRequestSent = false;
                            CommunityConnectionsModel sentModelHolder = blockPresenter.connectionsModel;
                            TheRequestModelNeededToGetTheCommunityConnections sentConnections;
                            if (sentModelHolder != null && (sentConnections = sentModelHolder.getConnections()) != null && sentConnections.getSent() != null) {
                                List<SentModel> sent = sentConnections.getSent();
                                for (SentModel sentModel : sent) {
                                    if (MsisdnFormatter.isSameNumber(sentModel.getMsisdn(), msisdn)) {
                                        isRequestSent = true;
                                        break;
                                    }
                                }
                            }
                            // For a pending outgoing request the dialog mirrors the friend case,
                            // differing only in its texts and in kind 1 for both listeners.
                            if (isRequestSent) {
                                BlockMemberView sentView = blockPresenter.drameMexMemberView;
                                B2PDialog dialog = new B2PDialog(localizer);
                                dialog.setTitle(R.string.popup_question_community_blockmsisdn_outgoingfriend_header);
                                dialog.setMessage(R.string.popup_question_community_blockmsisdn_outgoingfriend_text);
                                dialog.statusIcon = StatusIcon.NONE;
                                dialog.setPositiveButtonText(R.string.popup_generic_ok);
                                dialog.setPositiveButtonListener(new BlockConfirmAction(blockPresenter, msisdn, 1));
                                dialog.setNegativeButtonText(R.string.popup_generic_cancel);
                                dialog.setNegativeButtonListener(new CancelBlockAction(blockPresenter, 1));
                                ((BaseFragment) sentView).showDialog(dialog);
                            } else {
                                // Reached only when the number passed the prefix check and appears
                                // in none of the three lists.
                                blockPresenter.blockFriend(msisdn);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, so the argument must be a
                // LocalCommunityConnectionModel.
                LocalCommunityConnectionModel communityConnectionItem = (LocalCommunityConnectionModel) obj;
                int i = DrameMexFragment.DEFAULT_OFFSET;
                fragment.getClass();
                // The item is passed to CommunityUnblockDetailActivity as an extra under
                // "community_block_connection_item", and the detail screen has to read it under
                // that same key.
                Intent putExtra = new Intent(fragment.context, CommunityUnblockDetailActivity.class).putExtra("community_block_connection_item", communityConnectionItem);
                fragment.startActivity(putExtra);
                return Unit.INSTANCE;
        }
    }
}
