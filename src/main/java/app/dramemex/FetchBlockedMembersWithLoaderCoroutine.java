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
 * Same shape as FetchBlockedMembersCoroutine, but it launches FetchBlockedMembersWithLoaderBlock.
 * Nothing in this class shows or hides a loader itself.
 */
public final class FetchBlockedMembersWithLoaderCoroutine extends CoroutineLambda implements TermsAndConditionsCallback {
    public final List $blockedMembers;
    public final BlockMemberPresenter this$0;

    public FetchBlockedMembersWithLoaderCoroutine(BlockMemberPresenter blockMemberPresenter, List list, CoroutineContinuation completion) {
        super(2, completion);
        this.this$0 = blockMemberPresenter;
        this.$blockedMembers = list;
    }

    @Override
    public final CoroutineContinuation create(
            Object value, CoroutineContinuation completion) {
        return new FetchBlockedMembersWithLoaderCoroutine(this.this$0, this.$blockedMembers, completion);
    }

    @Override
    public final Object invoke(
            Object coroutineScope, Object value) {
        return ((FetchBlockedMembersWithLoaderCoroutine) create(coroutineScope, (CoroutineContinuation) value)).invokeSuspend(OptionalValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object value) {
        SuspendMarker coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        // Returns the launch result at once; the block's work is not awaited by this body.
        return CoroutineLauncher.launch(ScopeFactory.create(this.this$0.dispatcherProvider.getDispatcher()), new FetchBlockedMembersWithLoaderBlock(this.this$0, this.$blockedMembers, null));
    }
}
