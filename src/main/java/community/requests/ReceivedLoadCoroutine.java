/*
 * Coroutine body started by updateSection when the header is expanded and receivedRequests has
 * items. It opens a new scope on the presenter's dispatcher and launches a ReceivedLoadFunction
 * for the presenter there, returning what launch returns. The list work therefore runs in that
 * second coroutine, not in this one.
 */
package community.requests;

import app.adapter.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ReceivedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityInvitationsPresenter2 presenter;

    public ReceivedLoadCoroutine(CommunityInvitationsPresenter2 presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceivedLoadCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceivedLoadCoroutine) create(((CoroutineScope) obj), ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        CommunityInvitationsPresenter2 s1 = this.presenter;
        // A new scope is built on each run, so nothing here cancels a launch left over from an
        // earlier run.
        return CoroutineLauncher.launch(
                CoroutineScopeKt.CoroutineScope(s1.dispatcherProvider.getDispatcher()),
                new ReceivedLoadFunction(s1, null));
    }
}
