/*
 * Contract for a BaseView that can be told its view is ready.
 */
package app.home;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface HomePresenter extends BaseView {
    void onViewReady();
}
