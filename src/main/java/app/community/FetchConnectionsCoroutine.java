package app.community;

import app.adapter.CoroutineLauncher;
import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines.CoroutineScope2;
import app.function.TermsAndConditionsCallback;
import app.lambda.SuspendLambda;
import app.result.OptionalValue;
import app.suspend.CoroutineSingletons;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;

/**
 * Coroutine that hands saving of the fetched model to SaveConnectionsCoroutine on the IO
 * dispatcher.
 */
public final class FetchConnectionsCoroutine extends SuspendLambda implements TermsAndConditionsCallback {
   public final CommunityContentPresenter presenter;
   public final CommunityConnectionsModel model;

   public FetchConnectionsCoroutine(CommunityContentPresenter presenter, CommunityConnectionsModel model, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
      this.model = model;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; only presenter and model carry over.
      return new FetchConnectionsCoroutine(this.presenter, this.model, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchConnectionsCoroutine) this.create((CoroutineScope2) scope, (Continuation) continuation)).invokeSuspend(OptionalValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineLauncher.throwOnFailure(result);
      CommunityContentPresenter presenter = this.presenter;
      // A new scope is built for each run. This returns what launch returns, not the result of the
      // save.
      return CoroutineLauncher.launch(CoroutineScope.create(presenter.dispatcherProvider.getIoDispatcher()), new SaveConnectionsCoroutine(presenter, this.model, null));
   }
}
