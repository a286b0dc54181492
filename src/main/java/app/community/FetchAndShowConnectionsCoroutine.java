/*
 * A suspendable block that, when run, starts SaveAndShowConnectionsCoroutine for its model and
 * contact list in a new scope on the presenter's IO dispatcher. It returns whatever the launch
 * call gives back. It does no waiting itself, so its own run ends as soon as the launch call
 * returns.
 */
package app.community;

import app.adapter.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;

import java.util.List;

public final class FetchAndShowConnectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommunityContentPresenter presenter;
   public final CommunityConnectionsModel model;
   public final List contacts;

   public FetchAndShowConnectionsCoroutine(CommunityContentPresenter presenter, CommunityConnectionsModel model, List contacts, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
      this.model = model;
      this.contacts = contacts;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CommunityConnectionsModel model = this.model;
      List contacts = this.contacts;
      return new FetchAndShowConnectionsCoroutine(this.presenter, model, contacts, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchAndShowConnectionsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineLauncher.throwOnFailure(result);
      CommunityContentPresenter presenter = this.presenter;
      // The scope is built here from the IO dispatcher rather than taken from the caller. The
      // saving work is therefore not part of the scope this block runs in.
      return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(presenter.dispatcherProvider.getIoDispatcher()), new SaveAndShowConnectionsCoroutine(presenter, this.model, this.contacts, null));
   }
}
