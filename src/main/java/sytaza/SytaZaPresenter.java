/*
 * Marker contract that adds nothing to BaseView and is implemented by SytaZaPresenterImpl.
 */
package sytaza;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface SytaZaPresenter extends BaseView {

}
