/*
 * Coroutine body that delivers a finished contact list to the screen: it hides the fragment's
 * loading indicator and then calls showContacts with the list. It never suspends; throwOnFailure
 * first rethrows a failed resume result. create builds a fresh copy holding the same presenter and
 * list for each continuation, and invoke runs that copy at once.
 */
package app.community;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

import java.util.List;

import app.adapter.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateContactsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List contactList;
    public final CommunityContentPresenter presenter;

    public UpdateContactsCoroutine(CommunityContentPresenter communityContentPresenter, List list, Continuation continuation) {
        super(2, continuation);
        this.presenter = communityContentPresenter;
        this.contactList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateContactsCoroutine(this.presenter, this.contactList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateContactsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        CommunityContentPresenter communityContentPresenter = this.presenter;
        // Both reads of communityContentView throw if the presenter's view was never set, so this
        // must only run after the view has been attached to the presenter.
        Object obj2 = communityContentPresenter.communityContentView;
        if (obj2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
            throw null;
        }
        ((BaseFragment) obj2).hideLoading();
        Object obj3 = communityContentPresenter.communityContentView;
        if (obj3 != null) {
            ((CommunityContentFragment) obj3).showContacts(this.contactList);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
        throw null;
    }
}
