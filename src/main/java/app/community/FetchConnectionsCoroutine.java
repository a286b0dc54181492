/*
 * A suspendable block that, when run, starts SaveConnectionsCoroutine for its model in a new scope
 * on the presenter's IO dispatcher and returns the launch result. CommunityConnectionsCallback
 * runs it blocking for every mode other than 0, and dismisses the view's dialogs when this returns
 * null.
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

public final class FetchConnectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommunityContentPresenter presenter;
   public final CommunityConnectionsModel model;

   public FetchConnectionsCoroutine(CommunityContentPresenter presenter, CommunityConnectionsModel model, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
      this.model = model;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Copies presenter and model into a new instance tied to the continuation. The first
      // argument is ignored.
      return new FetchConnectionsCoroutine(this.presenter, this.model, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchConnectionsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineLauncher.throwOnFailure(result);
      CommunityContentPresenter presenter = this.presenter;
      // A new scope built from the IO dispatcher alone, not the caller's scope, so the blocking
      // caller gets the launch result back without being part of that work.
      return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(presenter.dispatcherProvider.getIoDispatcher()), new SaveConnectionsCoroutine(presenter, this.model, null));
   }
}
