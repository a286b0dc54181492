/*
 * Dialog button action for CommunityActivity2 that stores the owning activity and a kind number.
 * perform checks that the owner is not null and finishes its screen; kind 0 and every other kind
 * take this same path.
 */
package community;

import app.callback.CleanupAction;

import kotlin.jvm.internal.Intrinsics;
public final class DialogAction implements CleanupAction {
    public final int kind;
    public final CommunityActivity2 owner;

    public DialogAction(CommunityActivity2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void perform() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.finishScreen();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.finishScreen();
                return;
        }
    }
}
