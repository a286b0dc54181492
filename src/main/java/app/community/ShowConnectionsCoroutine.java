/*
 * Performs the same screen update as ShowConnectionListCoroutine: it dismisses the fragment's
 * dialogs and then passes the held contact list to the fragment to display. It finishes in one
 * step with Unit and never suspends. The presenter and the list are fixed when the instance is
 * built.
 */
package app.community;

import app.adapter.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

import java.util.List;

public final class ShowConnectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommunityContentPresenter presenter;
   public final List contacts;

   public ShowConnectionsCoroutine(CommunityContentPresenter presenter, List contacts, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
      this.contacts = contacts;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Creates a copy bound to the new continuation, carrying the same presenter and contacts.
      // The value argument plays no part.
      return new ShowConnectionsCoroutine(this.presenter, this.contacts, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call runs a new instance directly, with Unit as its input.
      return ((ShowConnectionsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineLauncher.throwOnFailure(result);
      // Each use of the view is preceded by its own check. Before showData has run, the first
      // check throws UninitializedPropertyAccessException and nothing is shown.
      CommunityContentView view = this.presenter.communityContentView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
         throw null;
      }
      ((BaseFragment) view).dismissDialogs();
      CommunityContentView contentView = this.presenter.communityContentView;
      if (contentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
         throw null;
      }
      ((CommunityContentFragment) contentView).showContacts(this.contacts);
      return Unit.INSTANCE;
   }
}
