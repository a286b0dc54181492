/*
 * Runs a deferred step for the personal-area presenter, chosen by an integer code fixed at
 * construction. Code 0 opens the change-email screen from the presenter's view. Any other code
 * tells the presenter's progress handler to finish the screen.
 */
package app.customer.personaldata;

import android.content.Intent;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;
import timber.log.Timber;
public final class ChangeEmailNavigationListener
  implements CleanupAction
{
  public final int action;
  public final PersonalAreaPresenter presenter;
  
  public ChangeEmailNavigationListener(PersonalAreaPresenter paramPersonalAreaPresenter, int paramInt)
  {
    action = paramInt;
    presenter = paramPersonalAreaPresenter;
  }
  
  @Override
  public final void perform()
  {
    int i = action;
    PersonalAreaPresenter localPersonalAreaPresenter = presenter;
    switch (i)
    {
    case 0: 
    {
      // The presenter's view must be a PersonalDataFragment; its host activity serves as both the
      // launcher and the Intent context.
      BaseFragment localBaseFragment = (PersonalDataFragment)localPersonalAreaPresenter.view;
      Timber.d("entered...", new Object[0]);
      localBaseFragment.hostActivity.startActivity(new Intent(localBaseFragment.hostActivity, ChangeEmailActivity.class));
      return;
    }
    default: 
      localPersonalAreaPresenter.progress.finishScreen();
      return;
    }
  }
}
