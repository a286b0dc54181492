/*
 * Declares the My Plan view type, which adds nothing to BaseView2; the presenter still casts it to
 * MyPlanActivity to reach the widgets.
 */
package myplan;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface MyPlanView2 extends BaseView2 {
}
