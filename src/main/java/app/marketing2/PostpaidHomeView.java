package app.marketing2;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Adds no members beyond BaseView.
 */
public interface PostpaidHomeView extends BaseView {
    /** Starts loading the postpaid home content. */
    void loadData();
}
