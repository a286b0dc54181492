/*
 * Main-thread step launched by FetchBlockedMembersCoroutine that hands the prepared rows to
 * DrameMexFragment.showBlockedContacts on the presenter's view. Unlike
 * ClearAndShowBlockedMembersCoroutine it dismisses no dialogs. create and invoke follow the same
 * pattern as the other coroutine bodies here, and invoke runs the body at once.
 */
package app.dramemex;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.adapter.CoroutineLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class ShowBlockedMembersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $blockedMembers;
    public final BlockMemberPresenter this$0;

    public ShowBlockedMembersCoroutine(BlockMemberPresenter blockMemberPresenter, List list, Continuation completion) {
        super(2, completion);
        this.this$0 = blockMemberPresenter;
        this.$blockedMembers = list;
    }

    @Override
    public final Continuation create(
            Object value, Continuation completion) {
        return new ShowBlockedMembersCoroutine(this.this$0, this.$blockedMembers, completion);
    }

    @Override
    public final Object invoke(
            Object coroutineScope, Object value) {
        return ((ShowBlockedMembersCoroutine) create(coroutineScope, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object value) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        // The view is read when this body runs, not when it was launched. A null view at that
        // point throws naming drameMexMemberView, and any view other than a DrameMexFragment fails
        // the cast.
        BlockMemberView blockMemberView = this.this$0.drameMexMemberView;
        if (blockMemberView != null) {
            ((DrameMexFragment) blockMemberView).showBlockedContacts(this.$blockedMembers);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
        throw null;
    }
}
