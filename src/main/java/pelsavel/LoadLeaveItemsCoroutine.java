/*
 * Suspend lambda that, when run, starts a new coroutine on the presenter's dispatcher with a
 * LeaveCommunityLaunchBlock for the same presenter. create copies the lambda for a new
 * continuation. invoke creates a copy and runs it at once. invokeSuspend first checks the incoming
 * result for a failure and then does the launch.
 */
package pelsavel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.adapter.CoroutineLauncher;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class LoadLeaveItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LeaveCommunityPresenterImpl presenter;

    public LoadLeaveItemsCoroutine(LeaveCommunityPresenterImpl leaveCommunityPresenterImpl, Continuation continuation) {
        super(2, continuation);
        this.presenter = leaveCommunityPresenterImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLeaveItemsCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadLeaveItemsCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before anything is launched.
        CoroutineLauncher.throwOnFailure(obj);
        LeaveCommunityPresenterImpl presenter = this.presenter;
        // A fresh scope is built from the dispatcher on each run rather than reusing a stored
        // scope.
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(presenter.dispatcherProvider.getDispatcher()), new LeaveCommunityLaunchBlock(presenter, null));
    }
}
