package app.dramemex;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter type that DrameMexFragment is bound to.
 */
public interface DrameMexPresenter extends BaseView {}
