/*
 * Marker view type for the step-up screen, adding nothing to BaseView2.
 */
package coex.stepup;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface StepUpAuthView extends BaseView2 {
}
