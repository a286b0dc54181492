/*
 * Builds rows from the captured blocked entries with FetchBlockedMembersCoroutine.rows, then
 * launches ClearAndShowBlockedMembersCoroutine with them in a scope made from the presenter's main
 * dispatcher. It differs from FetchBlockedMembersCoroutine only in the step it launches, which
 * dismisses dialogs before showing the rows.
 */
package app.dramemex;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.adapter.CoroutineLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class FetchBlockedMembersWithLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $blockedMembers;
    public final BlockMemberPresenter this$0;

    public FetchBlockedMembersWithLoaderCoroutine(BlockMemberPresenter blockMemberPresenter, List list, Continuation completion) {
        super(2, completion);
        this.this$0 = blockMemberPresenter;
        this.$blockedMembers = list;
    }

    @Override
    public final Continuation create(
            Object value, Continuation completion) {
        return new FetchBlockedMembersWithLoaderCoroutine(this.this$0, this.$blockedMembers, completion);
    }

    @Override
    public final Object invoke(
            Object coroutineScope, Object value) {
        return ((FetchBlockedMembersWithLoaderCoroutine) create(coroutineScope, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object value) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        // The rows are built while the launch arguments are evaluated, on whatever thread runs
        // this body, and the launch result is returned without waiting for the display step.
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(this.this$0.dispatcherProvider.main()), new ClearAndShowBlockedMembersCoroutine(this.this$0, FetchBlockedMembersCoroutine.rows(this.this$0, this.$blockedMembers), null));
    }
}
