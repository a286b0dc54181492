package app.dramemex;

import core.OptionalValue;

import coroutines.ScopeFactory;

import java.util.List;

import continuation.CoroutineContinuation;
import app.adapter.CoroutineLauncher;
import functions.TermsAndConditionsCallback;
import lambdas.CoroutineLambda;
import suspendstate.SuspendMarker;

/**
 * Coroutine body that starts FetchBlockedMembersBlock on a new scope built from the presenter's
 * dispatcher, passing the captured list along.
 */
public final class FetchBlockedMembersCoroutine extends CoroutineLambda implements TermsAndConditionsCallback {
    public final List $blockedMembers;
    public final BlockMemberPresenter this$0;

    public FetchBlockedMembersCoroutine(BlockMemberPresenter blockMemberPresenter, List list, CoroutineContinuation completion) {
        super(2, completion);
        this.this$0 = blockMemberPresenter;
        this.$blockedMembers = list;
    }

    @Override
    public final CoroutineContinuation create(
            Object value, CoroutineContinuation completion) {
        return new FetchBlockedMembersCoroutine(this.this$0, this.$blockedMembers, completion);
    }

    @Override
    public final Object invoke(
            Object coroutineScope, Object value) {
        return ((FetchBlockedMembersCoroutine) create(coroutineScope, (CoroutineContinuation) value)).invokeSuspend(OptionalValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object value) {
        SuspendMarker coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        // The launch result becomes this body's result. The block itself is not awaited here, so
        // this returns as soon as it has been launched.
        return CoroutineLauncher.launch(ScopeFactory.create(this.this$0.dispatcherProvider.getDispatcher()), new FetchBlockedMembersBlock(this.this$0, this.$blockedMembers, null));
    }
}
