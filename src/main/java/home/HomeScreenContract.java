/*
 * Marker interface adding nothing to BaseView; PrepaidHomePresenter implements it.
 */
package home;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface HomeScreenContract
        extends BaseView
{
}
