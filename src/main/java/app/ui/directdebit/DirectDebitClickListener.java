/*
 * Dispatches clicks on the direct debit settings screen by action code. Code 0 opens the payment
 * method screen, code 1 validates and submits the auto-recharge selections, and any other code
 * opens the bank account change flow.
 */
package app.ui.directdebit;

import android.content.Intent;
import android.view.View;

import io.Logger2;
import ai.RechargeDataStore;
import ai.RechargeRules;
import ai.RechargeSender;
import app.recharge.RechargeType;
import com.google.common.collect.ImmutableMap;

import dialog.DialogIconType;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange.DirectDebitActivity;
import de.symetix.mappecc.client.android.feature.directdebit.method.DirectDebitMethodActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class DirectDebitClickListener implements View.OnClickListener {
	public final DirectDebitSettingsFragment fragment;
	public final int action;

	public DirectDebitClickListener(DirectDebitSettingsFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View clickedView) {
		if (action != 0) {
			if (action != 1) {
				int flag = DirectDebitSettingsFragment.DEFAULT_FLAG;
				Logger2.tree.debug("onChangePaymantClicked() entered...", new Object[0]);
				Intent intent = new Intent(fragment.context, DirectDebitActivity.class);
				intent.putExtra("EXTRA_DIRECT_DEBIT_CHANGE_SETTINGS_FLOW", true);
				// This request, code 2, is started from the hosting activity, while the method
				// screen, code 1, is started from the fragment itself.
				fragment.baseActivity.startActivityForResult(intent, 2);
			} else {
				int flag = DirectDebitSettingsFragment.DEFAULT_FLAG;
				Logger2.tree.debug("entered...", new Object[0]);
				final DirectDebitSettingsPresenter presenter = (DirectDebitSettingsPresenter) fragment.presenter;
				RechargeDataStore dataStore = presenter.rechargeDataStore;
				HashMap selections = dataStore.getSelections();
				RechargeRules rules = presenter.rechargeRules;

				// Invalid selections stop here with a failure dialog, and nothing is sent.
				if (rules.isSelectionValid(selections)) {
					ArrayList selected = new ArrayList<>();
					ArrayList deselected = new ArrayList<>();
					HashMap currentSelections = dataStore.getSelections();
					// Both lists are filled from the same selections map returned by the store.
					rules.collectSelected(selected, currentSelections);
					rules.collectDeselected(deselected, currentSelections);
					((BaseFragment) presenter.view).showProgress(R.string.clientLabel_executing_text);
					ImmutableMap.Builder builder = new ImmutableMap.Builder();
					// Tracking carries the new limit and the old one, with the old one formatted
					// from the configuration's monthly limit for MAX_LIMIT.
					// ImmutableMap.Builder.build rejects duplicate keys, so each key may be put
					// only once.
					builder.put("autoRechargeLimit", RechargeRules.formatLimit(rules.getLimit()));
					builder.put("autoRechargeLimitOld", rules.formatOldLimit(RechargeType.MAX_LIMIT, presenter.topupConfiguration.getMonthlyLimit()));
					ImmutableMap params = builder.build();
					RechargeSender sender = presenter.rechargeSender;
					// The tracking parameters are set on the presenter's sender before send is
					// called.
					sender.trackingParams = params;
					sender.send(presenter.view, selected, deselected);
				} else {
					((BaseDialogActivity) ((DirectDebitSettingsFragment) presenter.view).getActivity()).showDialog(0, R.string.label_activity_ncmRegistration_autorecharge_productselection_changed_description, null, R.string.popup_generic_ok, DialogIconType.FAILURE);
				}
			}
		} else {
			int flag = DirectDebitSettingsFragment.DEFAULT_FLAG;
			Logger2.tree.debug("onAutoToUpClicked() entered...", new Object[0]);
			Intent intent = new Intent(fragment.context, DirectDebitMethodActivity.class);
			// Because the fragment starts this request, the result for request code 1 returns to
			// the fragment's onActivityResult.
			fragment.startActivityForResult(intent, 1);
		}
	}
}
