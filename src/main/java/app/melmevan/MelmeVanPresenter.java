package app.melmevan;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * The presenter of the higher-login setup screen, as the modules provide it
 * (MelmeVanSetupPresenter).
 */
public interface MelmeVanPresenter extends BaseView {
}
