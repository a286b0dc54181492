/*
 * Coroutine body that puts a given list into the incoming slot of the invitations fragment and
 * clears the outgoing slot. As in the other coroutines here, create copies the presenter and the
 * list into a fresh instance, and invoke runs it straight away. Nothing in the body suspends, so
 * it completes in one pass.
 */
package community.requests;

import app.adapter.CoroutineLauncher;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SentListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityInvitationsPresenter2 presenter;
    public final List items;

    public SentListUpdateCoroutine(CommunityInvitationsPresenter2 presenter, List items, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SentListUpdateCoroutine(this.presenter, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentListUpdateCoroutine) create(((CoroutineScope) obj), ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        CommunityInvitationsPresenter2 s1 = this.presenter;
        CommunityInvitationsFragment fragment = (CommunityInvitationsFragment) s1.getView();
        List s = this.items;
        fragment.updateIncomingList(s);
        CommunityInvitationsFragment fragment2 = (CommunityInvitationsFragment) s1.getView();
        // The incoming hint follows the list: an empty list gives true,true, and a list of three
        // gives false,true.
        boolean n = s.isEmpty();
        fragment2.updateIncomingHint(n, true);

        CommunityInvitationsFragment fragment3 = (CommunityInvitationsFragment) s1.getView();
        List s2 = EmptyList.INSTANCE;
        fragment3.updateOutgoingList(s2);
        CommunityInvitationsFragment fragment4 = (CommunityInvitationsFragment) s1.getView();
        boolean n2 = false;
        boolean n3 = false;
        // The outgoing side is cleared with false,false, the same flags updateSection uses when
        // receivedRequests is empty.
        fragment4.updateOutgoingEmptyState(n2, n3);

        return Unit.INSTANCE;
    }
}
