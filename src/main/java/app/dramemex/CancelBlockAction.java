/*
 * Runs the negative button of a block confirmation: every kind records a cancelled-block tracking
 * event on the owner's tracking helper and changes nothing else.
 */
package app.dramemex;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.callback.CleanupAction;
import tracking.TrackingEvent;

public final class CancelBlockAction implements CleanupAction {
    /**
     * Both branches of perform behave identically, so any value gives the same result.
     */
    public final int kind;
    public final BlockMemberPresenter owner;

    public CancelBlockAction(BlockMemberPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void perform() {
        int kind = this.kind;
        BlockMemberPresenter owner = this.owner;
        switch (kind) {
            case 0: {
                // Only the owner is null-checked, because this action carries no number or id.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TrackingEvent event = TrackingEvent.CANCEL_BLOCK_FRIEND;
                ((AnalyticsTracker) owner.trackingHelper).track(event);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TrackingEvent event = TrackingEvent.CANCEL_BLOCK_FRIEND;
                ((AnalyticsTracker) owner.trackingHelper).track(event);
                return;
            }
        }
    }

}
