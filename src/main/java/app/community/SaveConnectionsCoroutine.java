/*
 * Builds the friends list for a reload and hands it to the UI. invokeSuspend pulls the active
 * connections out of the model, guarding against a null model and null connections, and maps them
 * through toConnections, which SaveAndShowConnectionsCoroutine also uses. The result goes to
 * UpdateContactsCoroutine, launched on a new scope over the presenter's main dispatcher.
 */
package app.community;

import app.adapter.CoroutineLauncher;
import app.community.screen.ContactManagerImpl;

import de.symetix.mappecc.client.android.common.restclient.models.ActiveModel;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * IO-side step of a reload: turns the model's active connections into the friends list (each
 * named after its phone contact or the name saved with its request, if any) and hands it to UpdateContactsCoroutine on the main
 * dispatcher.
 */
public final class SaveConnectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityContentPresenter presenter;
    public final CommunityConnectionsModel model;

    public SaveConnectionsCoroutine(CommunityContentPresenter presenter, CommunityConnectionsModel model, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveConnectionsCoroutine(this.presenter, this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveConnectionsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        // With no model or no connections, active stays null; the UI step still runs, with an
        // empty list, and is not skipped.
        List active = null;
        if (this.model != null && this.model.getConnections() != null) {
            active = this.model.getConnections().getActive();
        }
        List contacts = toConnections(this.presenter, active);
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(this.presenter.dispatcherProvider.main()), new UpdateContactsCoroutine(this.presenter, contacts, null));
    }

    /** One LocalCommunityConnectionModel per active connection, with the phone contact's or the saved name. */
    public static List toConnections(CommunityContentPresenter presenter, List active) {
        // A new list is made on every call, so callers may keep or change it; null input gives it
        // back empty.
        ArrayList contacts = new ArrayList();
        if (active == null) {
            return contacts;
        }
        // Order follows the active list, and duplicates are kept, one entry each. Every element
        // must be an ActiveModel or the cast throws.
        for (Object item : active) {
            ActiveModel activeModel = (ActiveModel) item;
            // The display name comes from the contact manager for the relationship id and the
            // MSISDN; whatever it returns is stored unchanged.
            String name = ((ContactManagerImpl) presenter.contactManager).getName(activeModel.getRelationshipId(), activeModel.getMsisdn());
            contacts.add(new LocalCommunityConnectionModel(activeModel.getRelationshipId(), activeModel.getMsisdn(), name, null));
        }
        return contacts;
    }
}
