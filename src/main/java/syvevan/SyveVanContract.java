/*
 * Empty contract that extends BaseView and is implemented by SyveVanPresenter.
 */
package syvevan;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface SyveVanContract extends BaseView {

}
