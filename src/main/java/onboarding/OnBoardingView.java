package onboarding;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View contract of the onboarding screen (OnBoardingActivity).
 */
public interface OnBoardingView extends BaseView2 {

    void onLoginSuccess();

    void finish();
}
