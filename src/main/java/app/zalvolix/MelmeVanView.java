package app.zalvolix;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

/**
 * Presenter contract of {@link MelmeVanBottomSheet}.
 */

public interface MelmeVanView extends BasePresenter {


}
