/*
 * Coroutine body started by updateSection when the header is collapsed and sentRequests has items.
 * It builds a scope on the presenter's dispatcher, launches a SentLoadFunction there and returns
 * the launch result. This coroutine ends right after starting the other one.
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

public final class SentLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityInvitationsPresenter2 presenter;

    public SentLoadCoroutine(CommunityInvitationsPresenter2 presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps only the presenter, so each run gets a fresh instance with its own
        // continuation.
        return new SentLoadCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentLoadCoroutine) create(((CoroutineScope) obj), ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        CommunityInvitationsPresenter2 s1 = this.presenter;
        return CoroutineLauncher.launch(
                CoroutineScopeKt.CoroutineScope(s1.dispatcherProvider.getDispatcher()),
                new SentLoadFunction(s1, null));
    }
}
