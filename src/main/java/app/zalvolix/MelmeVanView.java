package app.zalvolix;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter contract of {@link MelmeVanBottomSheet}.
 */

public interface MelmeVanView extends BaseView {


}
