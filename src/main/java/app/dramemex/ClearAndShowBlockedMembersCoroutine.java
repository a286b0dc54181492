/*
 * Final main-thread step launched by FetchBlockedMembersWithLoaderCoroutine: on the presenter's
 * current view it dismisses dialogs first and then passes the prepared rows to
 * showBlockedContacts. create copies the presenter and the list into a new instance bound to the
 * given continuation. invoke builds that instance and runs invokeSuspend at once, so the body
 * completes without suspending.
 */
package app.dramemex;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.adapter.CoroutineLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class ClearAndShowBlockedMembersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $blockedMembers;
    public final BlockMemberPresenter this$0;

    public ClearAndShowBlockedMembersCoroutine(BlockMemberPresenter blockMemberPresenter, List list, Continuation completion) {
        // The arity 2 matches Function2: a coroutine scope plus the continuation.
        super(2, completion);
        this.this$0 = blockMemberPresenter;
        this.$blockedMembers = list;
    }

    @Override
    public final Continuation create(
            Object value, Continuation completion) {
        return new ClearAndShowBlockedMembersCoroutine(this.this$0, this.$blockedMembers, completion);
    }

    @Override
    public final Object invoke(
            Object coroutineScope, Object value) {
        return ((ClearAndShowBlockedMembersCoroutine) create(coroutineScope, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object value) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        // The view must cast to BaseFragment for dismissDialogs and to DrameMexFragment for
        // showBlockedContacts. If it is null when the body runs, it throws naming
        // drameMexMemberView.
        BlockMemberView blockMemberView = this.this$0.drameMexMemberView;
        if (blockMemberView != null) {
            ((BaseFragment) blockMemberView).dismissDialogs();
            BlockMemberView blockMemberView2 = this.this$0.drameMexMemberView;
            if (blockMemberView2 != null) {
                ((DrameMexFragment) blockMemberView2).showBlockedContacts(this.$blockedMembers);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
        throw null;
    }
}
