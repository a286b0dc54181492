/*
 * Marker view type for the onboarding screen; it adds no members.
 */
package app.coex.onboarding;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface CoExOnBoardingView extends BaseView2 {
}
