/*
 * Handles the customer-data response in the direct debit settings flow. It stores the customer
 * data on the presenter, then either blocks the screen with a hotline dialog or starts the
 * subscription request, whose DirectDebitStatusCallback continues the chain.
 */
package app.ui.directdebit;

import app.topup.DirectDebitView;

import android.view.View;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import io.Logger2;
import usecase.UseCaseExecutor;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.SyviZoModel;

import syvizo.SyviZoChecker;

public final class CustomerDataCallback extends Box7ResultHandler {
	public final DirectDebitSettingsPresenter presenter;

	public CustomerDataCallback(DirectDebitSettingsPresenter presenter, DirectDebitView view, DialogAction action) {
		super(view, action);
		this.presenter = presenter;
	}

	@Override
	public final void onSuccess(Object result) {
		CustomerModel customerModel = (CustomerModel) result;
		Logger2.tree.debug("entered...", new Object[0]);
		// A null response clears any earlier customer data, and the later status step checks for
		// that before it shows bank details.
		if (customerModel != null) {
			presenter.customerData = new CustomerDataModel(customerModel, presenter.localizer);
		} else {
			presenter.customerData = null;
		}
		SyviZoModel.UseCaseEnum[] useCases = {SyviZoModel.UseCaseEnum.ACCOUNT_UPDATE_RECHARGE_OPTIONS};
		// When the customer's SyviZo use cases include ACCOUNT_UPDATE_RECHARGE_OPTIONS, the
		// settings content is hidden and only the hotline dialog remains.
		if (new SyviZoChecker(customerModel).containsAnyUseCase(useCases)) {
			((DirectDebitSettingsFragment) presenter.view).scrollView.setVisibility(View.GONE);
			final DirectDebitView directDebitView = presenter.view;
			presenter.dialogPresenter.showHotlineDialog(directDebitView, R.string.b2plabel_dialog_advice, R.string.b2perror_syvizo_paymentData_text, new CallbackDispatcher(17, directDebitView));
		} else {
			DirectDebitStatusCallback callback = new DirectDebitStatusCallback(presenter, presenter.view, DialogAction.CLOSE_USECASE, 0);
			((UseCaseExecutor) presenter.subscriptionUseCase).execute(callback);
		}

	}

	@Override
	public final void proceed() {
		// Asks the presenter to load the customer data again rather than repeating the
		// subscription call.
		presenter.loadCustomerData();
	}
}
