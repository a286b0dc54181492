/*
 * Adds no members to BaseView2; MultiLoginFragment implements it and the presenter casts it back.
 */
package app.multilogin2;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface MultiLoginView extends BaseView2 {
}
