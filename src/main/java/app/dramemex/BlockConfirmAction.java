/*
 * Runs the positive button of a block or unblock confirmation dialog for a BlockMemberPresenter.
 * Kinds 0 and 1 record a confirmed-block tracking event and then block the stored number. Any
 * other kind unblocks the stored relationship id and records no event.
 */
package app.dramemex;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.callback.CleanupAction;
import tracking.TrackingEvent;

public final class BlockConfirmAction implements CleanupAction {
    /**
     * Picks the branch in perform. ConnectionItemListener passes 2 for a tapped blocked row, which
     * reaches the unblock branch.
     */
    public final int kind;
    public final BlockMemberPresenter owner;
    /**
     * Holds a phone number for kinds 0 and 1 and a relationship id for other kinds. It is checked
     * for null only when perform runs, not at construction.
     */
    public final String value;

    public BlockConfirmAction(BlockMemberPresenter owner, String value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void perform() {
        int kind = this.kind;
        String value = this.value;
        BlockMemberPresenter owner = this.owner;
        switch (kind) {
            case 0: {
                // The event is tracked before blockFriend runs, so it is recorded even if
                // blockFriend throws.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(value, "$msisdn");
                TrackingEvent event = TrackingEvent.CONFIRM_BLOCK_FRIEND;
                ((AnalyticsTracker) owner.trackingHelper).track(event);
                owner.blockFriend(value);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(value, "$msisdn");
                TrackingEvent event = TrackingEvent.CONFIRM_BLOCK_FRIEND;
                ((AnalyticsTracker) owner.trackingHelper).track(event);
                owner.blockFriend(value);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(value, "$relationshipId");
                owner.unblockMember(value);
                return;
        }
    }

}
