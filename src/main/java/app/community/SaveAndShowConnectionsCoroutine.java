/*
 * Runs as a suspend lambda with no suspension point. invokeSuspend checks the resumed result,
 * builds the friends list from contacts with SaveConnectionsCoroutine.toConnections, then launches
 * ShowConnectionsCoroutine on a new scope over the presenter's main dispatcher. The view is
 * touched only by that launched step.
 */
package app.community;

import app.adapter.CoroutineLauncher;

import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * IO-side step of a first load: turns the given active connections into the friends list (as
 * SaveConnectionsCoroutine does) and hands it to ShowConnectionsCoroutine on the main dispatcher.
 */
public final class SaveAndShowConnectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityContentPresenter presenter;
    public final CommunityConnectionsModel model;
    public final List contacts;

    /**
     * Arity 2 matches Function2: the scope and the continuation that the coroutine machinery
     * passes to invoke.
     */
    public SaveAndShowConnectionsCoroutine(CommunityContentPresenter presenter, CommunityConnectionsModel model, List contacts, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.model = model;
        this.contacts = contacts;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance carrying the same presenter, model and contacts; the
        // value argument, the scope, is not stored.
        return new SaveAndShowConnectionsCoroutine(this.presenter, this.model, this.contacts, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveAndShowConnectionsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        // The friends list comes from contacts, not from model; a null contacts list gives an
        // empty friends list, because toConnections returns early.
        List connections = SaveConnectionsCoroutine.toConnections(this.presenter, this.contacts);
        // The value returned is whatever launch returns; the new scope is not kept, so nothing
        // here cancels the UI step.
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(this.presenter.dispatcherProvider.main()), new ShowConnectionsCoroutine(this.presenter, connections, null));
    }
}
