/*
 * Updates the community screen in one step: it closes the fragment's dialogs, then hands the
 * contact list to the fragment for display. It never suspends, finishing with Unit on whatever
 * dispatcher starts it. Nothing in it depends on the value passed to create.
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

public final class ShowConnectionListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommunityContentPresenter presenter;
   public final List contacts;

   public ShowConnectionListCoroutine(CommunityContentPresenter presenter, List contacts, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
      this.contacts = contacts;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Copies presenter and contacts into a new instance for the continuation. The value argument
      // is unused.
      return new ShowConnectionListCoroutine(this.presenter, this.contacts, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance and runs its body at once with Unit as input.
      return ((ShowConnectionListCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineLauncher.throwOnFailure(result);
      // The view is read and checked before each of the two calls. Each step fails with
      // UninitializedPropertyAccessException if the presenter has not received a view through
      // showData.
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
