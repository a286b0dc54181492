/*
 * Presenter contract for the confirm-password screen; it adds nothing to BaseView.
 */
package app.multilogin.confirmpassword;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface ConfirmPasswordPresenter extends BaseView {
}
