/*
 * Presenter for the multi-login activity whose only real action is in hideLoading: it casts the
 * stored view to MultiLoginActivity and shows a fresh MultiLoginFragment. The other lifecycle
 * hooks are empty, and it opts out of tracking with no parameters.
 */
package app.multilogin;

import app.multilogin2.MultiLoginFragment;
import tracking.TrackingEvent2;

import de.symetix.mappecc.client.android.feature.customer.multilogin.MultiLoginActivity;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class MultiLoginPresenter implements MultiLoginView
{
  public final MultiLoginActivityView view;

  public MultiLoginPresenter(MultiLoginActivityView multiLoginActivityView)
  {
    Intrinsics.checkNotNullParameter(multiLoginActivityView, "multiLoginActivityView");
    view = multiLoginActivityView;
  }

  @Override
  public final void showData(Object view)
  {
  }

  @Override
  public final void refresh()
  {
  }

  @Override
  public final void onResumeView()
  {
  }

  @Override
  public final void onPauseView()
  {
  }

  @Override
  public final void showError()
  {
  }

  @Override
  public final void hideLoading()
  {
    ((MultiLoginActivity) view).showFragment(new MultiLoginFragment());
  }

  @Override
  public final void clearState()
  {
  }

  @Override
  public final TrackingEvent2 getTracker()
  {
    return TrackingEvent2.DO_NOT_TRACK;
  }

  @Override
  public final Map<String, Object> getParams()
  {
    return Collections.emptyMap();
  }
}
