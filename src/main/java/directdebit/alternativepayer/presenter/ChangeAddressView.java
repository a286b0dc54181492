package directdebit.alternativepayer.presenter;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 *  Interface between view and presenter.
 */
public interface ChangeAddressView extends BaseView2 {}
