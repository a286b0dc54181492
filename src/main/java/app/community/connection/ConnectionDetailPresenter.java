package app.community.connection;

import de.symetix.mappecc.client.android.common.base.B2PPresenter;

/**
 * Presenter contract of the active-connection detail sheet; adds nothing to B2PPresenter.
 */
public interface ConnectionDetailPresenter extends B2PPresenter {
}
