package pelsavel;

import app.adapter.CoroutineLauncher;

import community.CommunityConnectionStorageManagerImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background step after leaving the community: the connection requests kept on the device no
 * longer belong to any connection, so the storage is brought up to date (emptied).
 */
public final class LeaveCommunityLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LeaveCommunityPresenterImpl presenter;

    public LeaveCommunityLaunchBlock(LeaveCommunityPresenterImpl presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LeaveCommunityLaunchBlock(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LeaveCommunityLaunchBlock) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineLauncher.throwOnFailure(obj);
        ((CommunityConnectionStorageManagerImpl) this.presenter.communityConnectionManager).update();
        return Unit.INSTANCE;
    }
}
