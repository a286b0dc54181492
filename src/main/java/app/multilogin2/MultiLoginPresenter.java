/*
 * Adds no members to BaseView; MultiLoginPresenterImpl supplies the inherited methods.
 */
package app.multilogin2;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface MultiLoginPresenter extends BaseView {
}
