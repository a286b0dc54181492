/*
 * Drives the two requests that follow the customer-data load, selected by step. Step 0 handles the
 * subscription result and passes the account use case, with a step 1 callback, to a new
 * ServiceCall. Step 1 stores the top-up configuration, then reacts to the customer's direct debit
 * status by showing bank details, opening registration, or showing an error dialog. It reads the
 * customer data that CustomerDataCallback stored on the presenter, and every step 1 outcome ends
 * by hiding the progress indicator.
 */
package app.ui.directdebit;

import app.topup.DirectDebitView;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.email.ClickDispatcher;
import localization.Localizer;
import io.Logger2;
import ai.RechargeDataStore;
import ai.RechargeRules;
import app.recharge.RechargeType;
import ci.TopupSettingConfig;
import usecase.AccountUseCase;
import app.usecase.ServiceCall;
import usecase.UseCaseExecutor;

import dialog.DialogIconType;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.AccountModel;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange.DirectDebitActivity;

public final class DirectDebitStatusCallback extends Box7ResultHandler {
	/**
	 * Step 0 handles the subscription response; any other value handles the top-up configuration
	 * response.
	 */
	public final int step;
	public final DirectDebitSettingsPresenter presenter;

	public DirectDebitStatusCallback(DirectDebitSettingsPresenter presenter, DirectDebitView view, DialogAction action, int step) {
		super(view, action);
		this.step = step;
		this.presenter = presenter;
	}

	@Override
	public final void onSuccess(Object result) {
		switch (step) {
			case 0: {
				SubscriptionModel subscriptionModel = (SubscriptionModel) result;
				Logger2.tree.debug("entered...", new Object[0]);

				DirectDebitStatusCallback callback = new DirectDebitStatusCallback(presenter, presenter.view, DialogAction.CLOSE_USECASE, 1);
				AccountUseCase accountUseCase = (AccountUseCase) presenter.accountUseCase;

				new ServiceCall(accountUseCase, callback);
				return;
			}
			default: {
				PrepaidTopupConfigurationModel configuration = (PrepaidTopupConfigurationModel) result;
				// The configuration is kept on both the presenter and the rules, so later limit
				// lookups and the old-limit tracking value read the same object.
				presenter.topupConfiguration = configuration;
				RechargeRules rules = presenter.rechargeRules;
				rules.topupConfig = configuration;
				// The labelled block lets unknown status ordinals break out to the generic error
				// dialog below; missing customer or bank data skips the block as well.
				knownStatus:
				if (presenter.customerData != null && presenter.customerData.getBankDataModel() != null) {
					Localizer localizer = presenter.localizer;
					int messageRes;
					// the cases are the ordinals of the direct debit status
					switch (presenter.customerData
							.getBankDataModel()
							.getDirectDebitStatus()
							.ordinal()) {

						// Ordinal 3 is the only case that reveals the settings content. It shows
						// the bank details, or an error dialog for a credit card or a missing
						// payment type, then the auto-recharge card and the MAX_LIMIT settings,
						// and finally hides progress.
						case 3: {
							CustomerDataModel customerDataModel = presenter.customerData;
							AccountModel accountModel = customerDataModel != null ? customerDataModel.getAccountModel() : null;
							// every payment type except credit card shows the bank details
							if (accountModel != null && accountModel.getPaymentType() != null
									&& !accountModel.getPaymentType().equals("CREDITCARD")) {
								// Each field falls back to the empty-data text and is replaced
								// only by a non-null, non-empty value. For example, an account
								// with a holder name but an empty IBAN shows the name and the
								// placeholder IBAN.
								String ownerName = ((MoeLocalizer) localizer).getString(R.string.module_bankdetail_emptyData);
								String iban = ((MoeLocalizer) localizer).getString(R.string.module_bankdetail_emptyData);
								String bankName = ((MoeLocalizer) localizer).getString(R.string.module_bankdetail_emptyData);
								if (presenter.customerData.getAccountModel() != null) {
									BankDataModel data = presenter.customerData.getAccountModel().getBankData();
									if (data.getAccountHolder().getAccountHolderName() != null
											&& !data.getAccountHolder().getAccountHolderName().isEmpty()) {
										ownerName = data.getAccountHolder().getAccountHolderName();
									}
									if (data.getIban() != null
											&& !data.getIban().isEmpty()) {
										iban = data.getIban();
									}
									if (data.getBankName() != null
											&& !data.getBankName().isEmpty()) {
										bankName = data.getBankName();
									}

								}
								((DirectDebitSettingsFragment) presenter.view).bankDetailsCard.setBankDetails(ownerName, iban, bankName);
							} else {
								DirectDebitSettingsFragment errorFragment = (DirectDebitSettingsFragment) presenter.view;
								errorFragment.baseActivity.showGenericErrorDialog(new ClickDispatcher(13, errorFragment));
							}

							((DirectDebitSettingsFragment) presenter.view).showAutoRechargeInfo(((MoeLocalizer) localizer).getFormattedString(R.string.screen_directdebit_autorecharge_info_cell_title, null), ((MoeLocalizer) localizer).getFormattedString(R.string.screen_directdebit_autorecharge_info_cell_text, null)
							);

							// The MAX_LIMIT row is bound only when a configuration arrived and the
							// rules return a config for it. It is then bound with that config's
							// initial value and marked available.
							if (presenter.topupConfiguration != null) {
								RechargeType rechargeType = RechargeType.MAX_LIMIT;
								TopupSettingConfig limitConfig = rules.getConfig(rechargeType);

								if (limitConfig != null) {
									RechargeDataStore dataStore = presenter.rechargeDataStore;
									dataStore.bind(rechargeType, limitConfig.initialValue, limitConfig);
									dataStore.setAvailable(rechargeType, true);
								}
							}
							((DirectDebitSettingsFragment) presenter.view).scrollToTopDelayed(false);
							((DirectDebitSettingsFragment) presenter.view).legalPille.setVisibility(View.GONE);
							((DirectDebitSettingsFragment) presenter.view).scrollView.setVisibility(View.VISIBLE);

							((BaseFragment) presenter.view).hideProgress();
							return;
						}
						// Ordinal 0 opens DirectDebitActivity in registration mode, flagged as
						// coming from customer details. It is started through the fragment's
						// context with startActivity, so no result comes back.
						case 0: {
							DirectDebitSettingsFragment fragment = (DirectDebitSettingsFragment) presenter.view;
							Logger2.tree.debug("entered...", new Object[0]);
							Intent intent = new Intent(fragment.context, DirectDebitActivity.class);
							intent.putExtra("EXTRA_DIRECT_DEBIT_REGISTRATIONMODE", true);
							intent.putExtra("EXTRA_DIRECT_DEBIT_FROM_CUSTOMER_DETAILS", true);
							fragment.context.startActivity(intent);

							((BaseFragment) presenter.view).hideProgress();
							return;
						}
						// Ordinals 1 and 2 only pick the message, and both share the failure text
						// dialog after the switch; for example, ordinal 2 shows the
						// unsuccessful-recharge text.
						case 1:
							messageRes = R.string.popup_error_recharge_registration_in_progress_text;
							break;
						case 2:
							messageRes = R.string.popup_error_recharge_unsuccessful_text;
							break;
						default:
							break knownStatus;
					}

					String message = ((MoeLocalizer) localizer).getString(messageRes);
					DirectDebitSettingsFragment messageFragment = (DirectDebitSettingsFragment) presenter.view;
					Logger2.tree.debug("entered...", new Object[0]);
					messageFragment.baseActivity.showTextDialog(null, new SpannableString(message),
							new CallbackDispatcher(15, messageFragment), 0, DialogIconType.FAILURE);
					((BaseFragment) presenter.view).hideProgress();
					return;
				}

				// Reached when customer or bank data is missing, or when the status ordinal is
				// none of 0 to 3.
				DirectDebitSettingsFragment fragment = (DirectDebitSettingsFragment) presenter.view;
				fragment.baseActivity.showGenericErrorDialog(new ClickDispatcher(13, fragment));

				((BaseFragment) presenter.view).hideProgress();
				return;
			}
		}
	}

	@Override
	public final void proceed() {
		// Each step repeats its own request with a fresh callback of the same step: step 0
		// executes the subscription use case again, and other steps pass the account use case to a
		// new ServiceCall.
		switch (step) {
			case 0: {
				DirectDebitStatusCallback callback = new DirectDebitStatusCallback(presenter, presenter.view, DialogAction.CLOSE_USECASE, 0);
				((UseCaseExecutor) presenter.subscriptionUseCase).execute(callback);
				return;
			}
			default: {
				DirectDebitStatusCallback callback = new DirectDebitStatusCallback(presenter, presenter.view, DialogAction.CLOSE_USECASE, 1);
				AccountUseCase accountUseCase = (AccountUseCase) presenter.accountUseCase;

				new ServiceCall(accountUseCase, callback);
				return;
			}
		}
	}
}
