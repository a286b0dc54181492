/*
 * Implements each click target of the community overview as a no-argument Kotlin function whose
 * variant picks the action, and every branch returns Unit. Most branches first record an analytics
 * event through the fragment's tracking helper and then navigate to invitations, add friend, the
 * bonus dialogue, multi-login or the settings text screen. Variants 0 and 5 work on the
 * presenter's view instead of navigating: one reloads connections, the other shows the
 * contacts-denied dialog. Instances are created in CommunityContentFragment.setupAdapters and, for
 * variant 0, inside variant 1.
 */
package app.community;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.community.bonus.Companion;
import app.community.bonus.BonusDialogueFragment;
import tracking.TrackingEvent;
import community.CommunityFragment;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import text.LocalizedTextSource;

import community.requests.CommunityInvitationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityMenuAction extends Lambda implements Function0 {
    public final int variant;
    public final CommunityContentFragment fragment;

    public CommunityMenuAction(CommunityContentFragment communityContentFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = communityContentFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int i = CommunityContentFragment.INITIAL_STATE;
                ((CommunityContentPresenter) this.fragment.presenter).loadConnections();
                return Unit.INSTANCE;
            }
            case 1: {
                ((AnalyticsTracker) this.fragment.getTrackingHelper()).track(TrackingEvent.INVITATIONS);
                CommunityInvitationsFragment communityInvitationsFragment = new CommunityInvitationsFragment();
                // A variant-0 action is handed to the invitations screen as onEmptyAction, giving
                // that screen a way to trigger a connection reload on this fragment's presenter.
                communityInvitationsFragment.onEmptyAction = new CommunityMenuAction(this.fragment, 0);
                this.fragment.showFragment(communityInvitationsFragment);
                return Unit.INSTANCE;
            }
            case 2: {
                ((AnalyticsTracker) this.fragment.getTrackingHelper()).track(TrackingEvent.ADD_FRIEND);
                CommunityContentFragment.openAddFriend(this.fragment);
                return Unit.INSTANCE;
            }
            case 3: {
                ((AnalyticsTracker) this.fragment.getTrackingHelper()).track(TrackingEvent.BONUS);
                // The dialogue is built around the presenter's view rather than this.fragment, and
                // that view is cast to CommunityContentFragment, which throws for any other view
                // type.
                CommunityContentView communityContentView = ((CommunityContentPresenter) this.fragment.presenter).communityContentView;
                if (communityContentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                    throw null;
                }
                CommunityContentFragment communityContentFragment = (CommunityContentFragment) communityContentView;
                Companion bonusDialogueCompanion = BonusDialogueFragment.Companion;
                // The current number of friend rows goes in as MARKETING_ACTIVE_FRIENDS_EXTRA;
                // after showLoadingState it is 0, and after showContacts with five contacts it is
                // 5.
                int size = communityContentFragment.getFriendsListAdapter().items.size();
                bonusDialogueCompanion.getClass();
                BonusDialogueFragment bonusDialogueFragment = new BonusDialogueFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("MARKETING_ACTIVE_FRIENDS_EXTRA", size);
                bonusDialogueFragment.setArguments(bundle);
                // The overview fragment itself receives the dialogue's callbacks; the community screen shows its
                // progress and dialogs.
                bonusDialogueFragment.listener = communityContentFragment;
                // The hosting activity must implement BaseView2, otherwise this cast throws
                // ClassCastException.
                bonusDialogueFragment.b2pView = (BaseView2) communityContentFragment.requireActivity();
                // requireFragmentManager throws if the fragment is no longer attached when the
                // click arrives.
                bonusDialogueFragment.show(communityContentFragment.requireFragmentManager(), "COMMUNITY_DIALOG_TAG");
                return Unit.INSTANCE;
            }
            case 4: {
                ((AnalyticsTracker) this.fragment.getTrackingHelper()).track(TrackingEvent.MULTI_LOGIN);
                this.fragment.showFragment(new CommunityFragment());
                return Unit.INSTANCE;
            }
            case 5: {
                int i = CommunityContentFragment.INITIAL_STATE;
                CommunityContentView communityContentView = ((CommunityContentPresenter) this.fragment.presenter).communityContentView;
                if (communityContentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                    throw null;
                }
                ((CommunityContentFragment) communityContentView).showContactsPermissionDenied();
                return Unit.INSTANCE;
            }
            case 6: {
                ((AnalyticsTracker) this.fragment.getTrackingHelper()).track(TrackingEvent.INITIAL_ADD_FRIEND);
                CommunityContentFragment.openAddFriend(this.fragment);
                return Unit.INSTANCE;
            }
            case 7: {
                // No event is tracked here because openBonusHelp records BONUS_HELP itself.
                CommunityContentFragment.openBonusHelp(this.fragment);
                return Unit.INSTANCE;
            }
            // Every unlisted variant, including 8 from the footer, tracks SETTINGS and opens
            // LocalizedTextSource.
            default: {
                ((AnalyticsTracker) this.fragment.getTrackingHelper()).track(TrackingEvent.SETTINGS);
                this.fragment.showFragment(new LocalizedTextSource());
                return Unit.INSTANCE;
            }
        }
    }
}
