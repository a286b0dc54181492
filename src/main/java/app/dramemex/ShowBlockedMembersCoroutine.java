package app.dramemex;

import core.OptionalValue;

import java.util.List;

import checks.Checks;
import continuation.CoroutineContinuation;
import app.adapter.CoroutineLauncher;
import functions.TermsAndConditionsCallback;
import lambdas.CoroutineLambda;
import suspendstate.SuspendMarker;

/**
 * Coroutine body that hands the captured blocked-member list to the presenter's view. It never
 * suspends, so it finishes in a single invokeSuspend call.
 */
public final class ShowBlockedMembersCoroutine extends CoroutineLambda implements TermsAndConditionsCallback {
    public final List $blockedMembers;
    public final BlockMemberPresenter this$0;

    public ShowBlockedMembersCoroutine(BlockMemberPresenter blockMemberPresenter, List list, CoroutineContinuation completion) {
        super(2, completion);
        this.this$0 = blockMemberPresenter;
        this.$blockedMembers = list;
    }

    @Override
    public final CoroutineContinuation create(
            Object value, CoroutineContinuation completion) {
        return new ShowBlockedMembersCoroutine(this.this$0, this.$blockedMembers, completion);
    }

    @Override
    public final Object invoke(
            Object coroutineScope, Object value) {
        return ((ShowBlockedMembersCoroutine) create(coroutineScope, (CoroutineContinuation) value)).invokeSuspend(OptionalValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object value) {
        SuspendMarker coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown before the view is touched.
        CoroutineLauncher.throwOnFailure(value);
        BlockMemberView blockMemberView = this.this$0.drameMexMemberView;
        if (blockMemberView != null) {
            ((DrameMexFragment) blockMemberView).showBlockedContacts(this.$blockedMembers);
            return OptionalValue.INSTANCE;
        }
        // Reached only when showData never attached a view. It throws instead of silently dropping
        // the list.
        Checks.throwUninitialized("drameMexMemberView");
        throw null;
    }
}
