package app.dramemex;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import java.util.ArrayList;
import java.util.List;

import app.community.screen.ContactManagerImpl;
import de.symetix.mappecc.client.android.common.restclient.models.BlockedModel;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import kotlin.coroutines.Continuation;
import app.adapter.CoroutineLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
/**
 * Coroutine body that turns the captured blocked entries into the list's rows and shows them on
 * the main thread, in a new scope built from the presenter's main dispatcher.
 */
public final class FetchBlockedMembersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $blockedMembers;
    public final BlockMemberPresenter this$0;

    public FetchBlockedMembersCoroutine(BlockMemberPresenter blockMemberPresenter, List list, Continuation completion) {
        super(2, completion);
        this.this$0 = blockMemberPresenter;
        this.$blockedMembers = list;
    }

    @Override
    public final Continuation create(
            Object value, Continuation completion) {
        return new FetchBlockedMembersCoroutine(this.this$0, this.$blockedMembers, completion);
    }

    @Override
    public final Object invoke(
            Object coroutineScope, Object value) {
        return ((FetchBlockedMembersCoroutine) create(coroutineScope, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object value) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        // The launch result becomes this body's result. The block itself is not awaited here, so
        // this returns as soon as it has been launched. The list's rows are shown on the main thread.
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(this.this$0.dispatcherProvider.main()), new ShowBlockedMembersCoroutine(this.this$0, rows(this.this$0, this.$blockedMembers), null));
    }

    /** The blocked entries as the list's rows, each with its phone book name where the number has one. */
    public static List rows(BlockMemberPresenter presenter, List blockedMembers) {
        ArrayList rows = new ArrayList();
        for (Object item : blockedMembers) {
            BlockedModel blocked = (BlockedModel) item;
            LocalCommunityConnectionModel contact = ((ContactManagerImpl) presenter.contactManager).getPhoneContact(blocked.getMsisdn());
            rows.add(new LocalCommunityConnectionModel(blocked.getRelationshipId(), blocked.getMsisdn(), contact != null ? contact.getName() : null, null));
        }
        return rows;
    }
}
