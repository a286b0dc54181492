/*
 * Empty view contract extending BaseView2; SyveVanPresenter holds its view as this type.
 */
package syvevan;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface SyveVanView extends BaseView2 {

}
