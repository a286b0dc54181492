/*
 * View contract for the confirm-password screen; it adds nothing to BaseView2.
 */
package app.multilogin.confirmpassword;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface ConfirmPasswordView extends BaseView2 {
}
