/*
 * Handles the result of a connections fetch that CommunityContentPresenter started, and picks the
 * next step from the mode the presenter set when it built the callback. With mode 0 the model is
 * logged and the presenter closes the subscription use case, with a ConsentCallback holding the
 * model as the action. With any other mode the model goes to FetchConnectionsCoroutine, which runs
 * blocking on the calling thread. Retry and resume go back to the presenter's matching load
 * method.
 */
package app.community;

import app.adapter.CoroutineLauncher;
import app.dispatch.ConsentCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import app.errorhandling.ErrorHandlingPresenter;
import localization.Localizer;
import io.Logger;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;

public final class CommunityConnectionsCallback extends ErrorHandlingPresenter {
   // 0 when started by loadConnections(), 1 when started by reloadConnections()
   public final int mode;
   public final CommunityContentPresenter presenter;

   public CommunityConnectionsCallback(CommunityContentPresenter presenter, CommunityContentView view, Localizer localizer, int mode) {
      super(view, localizer, true);
      this.mode = mode;
      this.presenter = presenter;
   }

   @Override
   public final void onSuccess(Object result) {
      switch (this.mode) {
         case 0:
            this.onConnectionsLoaded((CommunityConnectionsModel) result);
            return;
         default:
            this.onConnectionsLoaded((CommunityConnectionsModel) result);
            return;
      }
   }

   @Override
   public final void proceed() {
      switch (this.mode) {
         case 0:
            this.presenter.loadConnections();
            return;
         default:
            this.presenter.reloadConnections();
            return;
      }
   }

   @Override
   public final void onResumed() {
      switch (this.mode) {
         case 1:
            this.presenter.reloadConnections();
            return;
         default:
            return;
      }
   }

   public final void onConnectionsLoaded(CommunityConnectionsModel model) {
      switch (this.mode) {
         case 0:
            Logger.instance.debug(String.valueOf(model));
            // Passing false leaves any running subscription use case uncancelled before the close
            // is executed.
            this.presenter.closeSubscriptionThen(new ConsentCallback(this.presenter, 10, model), false);
            return;
         default:
            // The view's dialogs are dismissed here when no model arrived, or when the blocking
            // run of FetchConnectionsCoroutine yields null. Because of the short-circuit, a null
            // model never reaches the coroutine.
            if (model == null || (Job) CoroutineLauncher.runBlocking(new FetchConnectionsCoroutine(this.presenter, model, null)) == null) {
               CommunityContentView view = this.presenter.communityContentView;
               if (view == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                  throw null;
               }
               ((BaseFragment) view).dismissDialogs();
            }
            return;
      }
   }
}
