/*
 * Coroutine body that redraws the invitations fragment with a given list in the outgoing slot and
 * clears the incoming slot. create copies the presenter and the list into a fresh instance for
 * each continuation, and invoke builds that instance and runs its body at once with Unit. Nothing
 * in the body suspends, so it finishes in one pass and returns Unit.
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

public final class ReceivedListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityInvitationsPresenter2 presenter;
    public final List items;

    public ReceivedListUpdateCoroutine(CommunityInvitationsPresenter2 presenter, List items, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceivedListUpdateCoroutine(this.presenter, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceivedListUpdateCoroutine) create(((CoroutineScope) obj), ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through CoroutineLauncher.throwOnFailure before any view call.
        CoroutineLauncher.throwOnFailure(obj);
        CommunityInvitationsPresenter2 s1 = this.presenter;
        CommunityInvitationsFragment fragment = (CommunityInvitationsFragment) s1.getView();
        List s = this.items;
        fragment.updateOutgoingList(s);
        CommunityInvitationsFragment fragment2 = (CommunityInvitationsFragment) s1.getView();
        // The outgoing empty state gets true,false here, while updateSection's empty-sent path
        // passes true,true. The incoming side is emptied with hint false,false.
        fragment2.updateOutgoingEmptyState(true, false);

        CommunityInvitationsFragment fragment3 = (CommunityInvitationsFragment) s1.getView();
        List s2 = EmptyList.INSTANCE;
        fragment3.updateIncomingList(s2);
        CommunityInvitationsFragment fragment4 = (CommunityInvitationsFragment) s1.getView();
        fragment4.updateIncomingHint(false, false);

        return Unit.INSTANCE;
    }
}
