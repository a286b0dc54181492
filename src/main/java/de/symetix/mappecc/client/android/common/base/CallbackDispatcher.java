/*
 * Routes a dialog confirmation to one of many screen actions, chosen by the integer type given at
 * construction. Each case casts the target object to the type it expects, so every constructor
 * call must pair a type with a matching target or onConfirm throws ClassCastException. Most cases
 * finish, reset or log out of the owning screen. Type 0 chooses between logout paths and type 16
 * resets the direct-debit settings view. Every value above 22 or below 0 falls to the
 * voucher-input branch.
 */
package de.symetix.mappecc.client.android.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoicePresenter;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.login.LoginPresenter;
import de.symetix.mappecc.client.android.feature.pack.cancelconfirm.PackCancelConfirmFragment;

import app.box7.Box7Callback;
import app.box7error.Box7ResultHandler;
import closing.CloseHandler;
import app.common.BackNavigationHandler;
import app.common.LocalizerHelper;
import app.customer.CustomerChangeCallback;
import app.ui.directdebit.DirectDebitSettingsFragment;
import debitsettings.SettingsState;
import oc.InfoDialog;
import app.directdebit.BankAccountView;
import app.directdebit.DirectDebitConfirmationFragment;
import flow.FlowController;
import kotlin.jvm.functions.Function0;
import listeners.ListenerHolder;
import app.loginprefs.UserType;
import logout.LogoutHandler;
import app.dratano.PeldeVikConfirmFragment;
import app.dratano.PackConfirmPresenter;
import app.customer.personaldata.ChangeAddressPresenter;
import app.customer.personaldata.ChangeAddressView;
import app.topup.DirectDebitView;
import voucher.input.VoucherInputPresenter;
import voucher.input.VoucherInputView;

import io.Logger3;

public final class CallbackDispatcher implements ConfirmListener {
	public final int type;
	public final Object target;

	public CallbackDispatcher(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onConfirm() {
		int type = this.type;
		Object target = this.target;
		switch(type) {
			case 0:
				B2PActivity b2PActivity = (B2PActivity)target;
				String tag = B2PActivity.TAG;
				Object[] args = new Object[0];
				Logger3.logger.debug("in positive callback for sim swap", args);
				// Three outcomes: a migrated RAITT user goes straight back to login. A migrated
				// user of any other type gets a progress indicator and a logout whose result is
				// handled by DialogActionHandler type 10. A user who is not migrated sees the
				// logout confirmation instead.
				if (!LocalizerHelper.isMigrated(b2PActivity.localizer, b2PActivity.loginState)
						|| b2PActivity.loginSelectionStore.getUserType() != UserType.RAITT) {
					if (LocalizerHelper.isMigrated(b2PActivity.localizer, b2PActivity.loginState)) {
						b2PActivity.showProgress();
						((logout.CoExLogoutManagerImpl) b2PActivity.loginFlow).logout(new DialogActionHandler(b2PActivity, 10));
						return;
					}
					b2PActivity.showLogoutConfirmation(false, false);
					return;
				}
				b2PActivity.logoutToLogin();
				return;
			case 1:
				BaseDialogActivity dialogActivity = (BaseDialogActivity)target;
				dialogActivity.dialogFlag = false;
				dialogActivity.logoutToLogin();
				return;
			case 2:
				BaseLoginPresenter loginPresenter = (BaseLoginPresenter)target;
				((BaseDialogActivity)loginPresenter.melmeVanView).finishScreen();
				return;
			case 3:
				((ListenerHolder)target).listener.onCancel();
				return;
			case 4:
				((CloseHandler)target).close();
				return;
			case 5:
				((BackNavigationHandler)target).closeScreen();
				return;
			case 6:
				((BaseDialogActivity)(ChangeAddressView)target).resetSession();
				return;
			case 7:
				CustomerChangeCallback customerChangeCallback = (CustomerChangeCallback)target;
				Object[] args2 = new Object[0];
				Logger3.logger.debug("entered...", args2);
				((BaseDialogActivity)((ChangeAddressPresenter)customerChangeCallback.target).view).resetSession();
				return;
			case 8:
				ChangePasswordActivity.onSubmitClicked((ChangePasswordActivity)target);
				return;
			case 9:
				Box7ResultHandler basePresenter = (Box7ResultHandler)target;
				basePresenter.view.finishScreen();
				return;
			case 10:
				((FlowController)target).reset();
				return;
			case 11:
				Box7Callback box7Callback = (Box7Callback)target;
				Object[] args3 = new Object[0];
				Logger3.logger.debug("entered...", args3);
				((FlowController)box7Callback.payload).reset();
				return;
			case 12:
				// The target must be a DirectDebitConfirmationFragment, and its hosting activity
				// is finished. If the fragment is detached, getActivity returns null and this
				// throws NullPointerException.
				Fragment fragment = (DirectDebitConfirmationFragment)(BankAccountView)target;
				Object[] args4 = new Object[0];
				Logger3.logger.debug("entered...", args4);
				fragment.getActivity().finish();
				return;
			case 13:
				((BaseFragment)(DirectDebitView)target).resetSession();
				return;
			case 14:
				((PaymentChoicePresenter)target).router.finishScreen();
				return;
			case 15:
				BaseFragment settingsFragment = (DirectDebitSettingsFragment)target;
				int settingsRequestCode = DirectDebitSettingsFragment.DEFAULT_FLAG;
				settingsFragment.activity.finishScreen();
				return;
			case 16:
				// Resets the settings screen in this order: scroll to top, hide the confirm button
				// (8 is View.GONE), drop all collected items, clear the flag and redraw, then move
				// the scroll view up (33 is View.FOCUS_UP).
				SettingsState settingsState = (SettingsState)target;
				((DirectDebitSettingsFragment)settingsState.fragment).scrollToTopDelayed(false);
				((DirectDebitSettingsFragment)settingsState.fragment).confirmButton.setVisibility(8);
				settingsState.items.clear();
				settingsState.flag = false;
				settingsState.update();
				((DirectDebitSettingsFragment)settingsState.fragment).scrollView.fullScroll(33);
				return;
			case 17:
				((BaseFragment)(DirectDebitView)target).resetSession();
				return;
			case 18:
				B2PActivity loginActivity = (LoginActivity)target;
				int loginRequestCode = LoginActivity.REQUEST_CODE;
				((LoginPresenter)loginActivity.presenter).baseView.setScreenLocked(false);
				return;
			case 19:
				((Function0)target).invoke();
				return;
			case 20:
				((PeldeVikConfirmFragment)((PackConfirmPresenter) target).view).finishScreen();
				return;
			case 21:
				BaseFragment cancelConfirmFragment = (PackCancelConfirmFragment)target;
				int cancelRequestCode = PackCancelConfirmFragment.NO_VALUE;
				cancelConfirmFragment.activity.finishScreen();
				return;
			case 22:
				((FragmentActivity)target).finish();
				return;
			default:
				// Reached for every type not listed above: it clears the voucher field, hides the
				// keyboard and shows an InfoDialog built from the presenter's
				// destinationAfterRecharging and b2pView.
				VoucherInputPresenter voucherInputPresenter = (VoucherInputPresenter)target;
				VoucherInputView voucherInputView = (VoucherInputView)voucherInputPresenter.voucherInputView;
				voucherInputView.setVoucherInput("");
				voucherInputView.hideKeyboard();
				InfoDialog.show(new InfoDialog(), voucherInputPresenter.destinationAfterRecharging, voucherInputPresenter.b2pView);
				return;
		}
	}
}
