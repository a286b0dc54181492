/*
 * Turns the sent community requests into list rows on the coroutine's dispatcher, then starts the
 * coroutine that puts them on screen. invoke builds a fresh instance with create and runs
 * invokeSuspend. invokeSuspend reads the presenter's sentRequests, gets a name for each one from
 * the contact manager by relationship id and number, and launches the update in a new scope on the
 * main dispatcher.
 */
package community.requests;

import app.adapter.CoroutineLauncher;
import app.community.screen.ContactManagerImpl;

import de.symetix.mappecc.client.android.common.restclient.models.SentModel;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Background step of showing the sent invitations: each of the presenter's sentRequests becomes a
 * row (named after its phone contact or the name saved with its request, if any), and ReceivedListUpdateCoroutine shows them on the main dispatcher.
 */
public final class SentLoadFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityInvitationsPresenter2 presenter;

    public SentLoadFunction(CommunityInvitationsPresenter2 presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    /**
     * Each run gets its own instance bound to the same presenter, so starting the lambda again
     * does not reuse the state of an earlier run.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SentLoadFunction(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentLoadFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineLauncher.throwOnFailure(obj);
        CommunityInvitationsPresenter2 presenter = this.presenter;
        ArrayList items = new ArrayList();
        for (Object request : presenter.sentRequests) {
            // Each request must be a SentModel or the cast throws. The rows keep the list's order,
            // and an empty list still launches the update, with no rows.
            SentModel model = (SentModel) request;
            String name = ((ContactManagerImpl) presenter.contactManager).getName(model.getRelationshipId(), model.getMsisdn());
            items.add(new LocalCommunityConnectionModel(model.getRelationshipId(), model.getMsisdn(), name, null));
        }
        // The rows go to ReceivedListUpdateCoroutine, and this method returns whatever the launch
        // call returns.
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(presenter.dispatcherProvider.main()), new ReceivedListUpdateCoroutine(presenter, items, null));
    }
}
