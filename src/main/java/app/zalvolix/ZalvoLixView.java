package app.zalvolix;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View type for the higher-login screen; it adds onDataLoaded to BaseView2.
 */
public interface ZalvoLixView extends BaseView2 {
    void onDataLoaded();
}
