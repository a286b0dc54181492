package app.dramemex;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

import core.OptionalValue;

import java.util.List;

import checks.Checks;
import continuation.CoroutineContinuation;
import app.adapter.CoroutineLauncher;
import functions.TermsAndConditionsCallback;
import lambdas.CoroutineLambda;
import suspendstate.SuspendMarker;

/**
 * Coroutine body that dismisses the view's dialogs first and only then shows the captured list.
 */
public final class ClearAndShowBlockedMembersCoroutine extends CoroutineLambda implements TermsAndConditionsCallback {
    public final List $blockedMembers;
    public final BlockMemberPresenter this$0;

    public ClearAndShowBlockedMembersCoroutine(BlockMemberPresenter blockMemberPresenter, List list, CoroutineContinuation completion) {
        super(2, completion);
        this.this$0 = blockMemberPresenter;
        this.$blockedMembers = list;
    }

    @Override
    public final CoroutineContinuation create(
            Object value, CoroutineContinuation completion) {
        return new ClearAndShowBlockedMembersCoroutine(this.this$0, this.$blockedMembers, completion);
    }

    @Override
    public final Object invoke(
            Object coroutineScope, Object value) {
        return ((ClearAndShowBlockedMembersCoroutine) create(coroutineScope, (CoroutineContinuation) value)).invokeSuspend(OptionalValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object value) {
        SuspendMarker coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        BlockMemberView blockMemberView = this.this$0.drameMexMemberView;
        if (blockMemberView != null) {
            ((BaseFragment) blockMemberView).dismissDialogs();
            // The view field is read again after dismissDialogs. A null on either read throws.
            BlockMemberView blockMemberView2 = this.this$0.drameMexMemberView;
            if (blockMemberView2 != null) {
                ((DrameMexFragment) blockMemberView2).showBlockedContacts(this.$blockedMembers);
                return OptionalValue.INSTANCE;
            }
            // Both null paths throw inside throwUninitialized, so the trailing throw null is never
            // reached; it only ends the method for Java's return rules.
            Checks.throwUninitialized("drameMexMemberView");
            throw null;
        }
        Checks.throwUninitialized("drameMexMemberView");
        throw null;
    }
}
