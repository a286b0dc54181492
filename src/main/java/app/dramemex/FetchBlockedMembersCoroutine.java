package app.dramemex;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.adapter.CoroutineLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
/**
 * Coroutine body that starts FetchBlockedMembersBlock on a new scope built from the presenter's
 * dispatcher, passing the captured list along.
 */
public final class FetchBlockedMembersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $blockedMembers;
    public final BlockMemberPresenter this$0;

    public FetchBlockedMembersCoroutine(BlockMemberPresenter blockMemberPresenter, List list, Continuation completion) {
        super(2, completion);
        this.this$0 = blockMemberPresenter;
        this.$blockedMembers = list;
    }

    @Override
    public final Continuation create(
            Object value, Continuation completion) {
        return new FetchBlockedMembersCoroutine(this.this$0, this.$blockedMembers, completion);
    }

    @Override
    public final Object invoke(
            Object coroutineScope, Object value) {
        return ((FetchBlockedMembersCoroutine) create(coroutineScope, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object value) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        // The launch result becomes this body's result. The block itself is not awaited here, so
        // this returns as soon as it has been launched.
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(this.this$0.dispatcherProvider.getDispatcher()), new ShowBlockedMembersCoroutine(this.this$0, this.$blockedMembers, null));
    }
}
