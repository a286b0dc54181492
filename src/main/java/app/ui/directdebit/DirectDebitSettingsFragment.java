/*
 * Shows the direct debit auto-recharge settings. bindViews wires the cell card, the confirm button
 * and the bank-details link to DirectDebitClickListener actions 0, 1 and 2.
 * DirectDebitStatusCallback later fills the bank details, the auto-recharge card and the MAX_LIMIT
 * settings view, then reveals the scroll view. Only MAX_LIMIT has a settings view here, and an OK
 * result from any started activity closes the hosting activity.
 */
package app.ui.directdebit;

import app.topup.DirectDebitView;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.actions.DelayedAction;
import app.common.HtmlTextUtils;
import app.recharge.RechargeType;
import ai.TopupSettingsView;
import androidx.core.content.ContextCompat;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.bankdetail.BankDetailsCardView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.component.legalpill.LegalPilleView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView;

public class DirectDebitSettingsFragment
		extends BaseFragment<DirectDebitSettingsPresenter>
		implements DirectDebitView, TopupSettingsView {
	public static final int DEFAULT_FLAG = 0;
	public MoeButton confirmButton;
	public LinearLayout contentLayout;
	public MoeCellCardView cellCard;
	public BankDetailsCardView bankDetailsCard;
	public RechargeSettingsView maxLimitView;
	public TextView ibanText;
	public LegalPilleView legalPille;
	public ScrollView scrollView;

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_direct_debit_settings;
	}

	@Override
	public final boolean shouldShowToolbar() {
		return true;
	}

	@Override
	public final void bindViews(final View view) {
		final TextView headerText = view.findViewById(R.id.tv_direct_debit_header_text);
		final TextView hintText = view.findViewById(R.id.tv_direct_debit_hint_text);
		ibanText = view.findViewById(R.id.tv_directdebit_autorecharge_iban);
		TextView infoText = view.findViewById(R.id.tv_directdebit_autorecharge_info);
		cellCard = view.findViewById(R.id.cv_directdebit_autorecharge);
		contentLayout = view.findViewById(R.id.ll_direct_debit_settings_content);
		confirmButton = view.findViewById(R.id.bt_direct_debit_settings_confirm);
		bankDetailsCard = view.findViewById(R.id.cv_bankDetails);

		// The confirm button starts disabled; nothing in bindViews enables it.
		confirmButton.setEnabled(false);
		maxLimitView = view.findViewById(R.id.rsv_maxlimit_expandable);
		legalPille = view.findViewById(R.id.legal_pille_view);
		// The fragment's root view must be the ScrollView itself, otherwise this cast throws
		// ClassCastException.
		scrollView = (ScrollView) view;

		// Enabling CHANGING makes the content layout animate size changes of its children over 200
		// ms, not only additions and removals.
		contentLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
		contentLayout.getLayoutTransition().setDuration(200);

		cellCard.setOnClickListener(new DirectDebitClickListener(this, 0));
		confirmButton.setOnClickListener(new DirectDebitClickListener(this, 1));

		// The bank-details card's link button is reused for changing bank data: it is made visible
		// and labelled with the change-data text.
		BankDetailsCardView detailsCard = bankDetailsCard;
		String linkText = ((MoeLocalizer) localizer).getString(R.string.module_bankdetail_button_changedata);
		DirectDebitClickListener changeListener = new DirectDebitClickListener(this, 2);
		View linkButton = detailsCard.linkButton;
		linkButton.setOnClickListener(changeListener);
		linkButton.setVisibility(View.VISIBLE);
		detailsCard.linkTextView.setText(linkText);

		// The legal hint passes through HtmlTextUtils.sanitizeName before the localizer turns it
		// into styled text.
		legalPille.setText(((MoeLocalizer) localizer).toSpanned(HtmlTextUtils.sanitizeName(((MoeLocalizer) localizer).getString(R.string.screen_bank_account_ack_legal_hint))));
	}


	@Override
	public final RechargeSettingsView getSettingsView(RechargeType type) {
		// Any type other than MAX_LIMIT yields null, and a null type throws NullPointerException
		// in the enum switch.
		switch (type) {
			case MAX_LIMIT:
				return maxLimitView;
		}
		return null;
	}

	@Override
	public final void resetBackground(RechargeType type) {
		// Other types are left unchanged.
		switch (type) {
			case MAX_LIMIT:
				maxLimitView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
				break;
		}
	}

	public final void scrollToTopDelayed(boolean smooth) {

		final boolean finalSmooth = smooth;
		// Smooth scrolls are posted with a 200 ms delay. Non-smooth ones use 0 ms but are still
		// posted, so they run after the current message on the calling thread's looper.
		int delay = finalSmooth ? 200 : 0;

		new Handler().postDelayed(new DelayedAction(5, this, finalSmooth), delay);
	}

	public final void showAutoRechargeInfo(String title, String info) {

		// The IBAN label comes from a formatted string with no arguments, not from the account
		// data.
		ibanText.setText(((MoeLocalizer) localizer).getFormattedString(R.string.module_bankdetail_ban, null));

		MoeCellCardView card = cellCard;
		card.setTitle(title);
		ImageView cardIcon = card.iconView;
		cardIcon.setVisibility(View.VISIBLE);
		// The icon and the description are made visible on every call, with the fixed
		// auto-recharge icon set as the icon's background.
		cardIcon.setBackground(ContextCompat.getDrawable(card.getContext(), R.drawable.icons_l_automatische_aufladung_default));
		MoeTextView cardDescription = card.descriptionView;
		cardDescription.setVisibility(View.VISIBLE);
		cardDescription.setText(info);

	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked: an OK result from any started activity finishes the
		// host activity, while other results leave the screen open.
		if (resultCode == Activity.RESULT_OK) {
			baseActivity.finish();
		}
	}

	@Override
	public final int getTitleResId() {
		return R.string.screen_navigation_directdebit_autorecharge_info_title;
	}

	@Override
	public final boolean isValid() {
		return ((DirectDebitSettingsPresenter) presenter).isValid();
	}

	@Override
	public void attachPresenter(DirectDebitSettingsPresenter presenter) {
		super.attachPresenter(presenter);
	}
}
