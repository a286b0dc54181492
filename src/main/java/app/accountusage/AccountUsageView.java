/*
 * View type for the usage screen; it adds nothing to BaseView2.
 */
package app.accountusage;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface AccountUsageView extends BaseView2 {
}
