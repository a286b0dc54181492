/*
 * Coroutine body that passes a loaded CommunityConnectionsModel on to SaveConnectionsCoroutine. It
 * never suspends itself: invokeSuspend rethrows a failed resume result through throwOnFailure and
 * then returns whatever CoroutineLauncher.launch returns. create copies the presenter and model
 * into a fresh instance for each continuation, and invoke runs that copy at once with Unit.
 */
package app.community;

import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;

import app.adapter.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class LoadConnectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityConnectionsModel model;
    public final CommunityContentPresenter presenter;

    public LoadConnectionsCoroutine(CommunityContentPresenter communityContentPresenter, CommunityConnectionsModel communityConnectionsModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = communityContentPresenter;
        this.model = communityConnectionsModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadConnectionsCoroutine(this.presenter, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConnectionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        CommunityContentPresenter communityContentPresenter = this.presenter;
        // The save step is launched in a scope built from the presenter's dispatcherProvider, not
        // in the scope this lambda runs in.
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(communityContentPresenter.dispatcherProvider.getDispatcher()), new SaveConnectionsCoroutine(communityContentPresenter, this.model, null));
    }
}
