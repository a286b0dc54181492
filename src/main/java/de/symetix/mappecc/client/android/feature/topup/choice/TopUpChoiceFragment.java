/*
 * Shows the recharge choice screen, with cards for an additional payment, a bank (direct debit)
 * top-up and a voucher top-up. The generated binding class attaches one click listener to each
 * card, and each click opens a dialog or navigates to a new fragment. Before the view is inflated,
 * onCreateView copies the "directDebit" argument onto the presenter. TopUpChoicePresenter later
 * reads that flag, together with a localizer setting, to show or hide the bank and
 * additional-payment cards.
 */
package de.symetix.mappecc.client.android.feature.topup.choice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.feature.topup.bank.TopUpBankFragment;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherFragment;

import io.Logger;

import topupchoice.TopUpChoiceView;

import additionalpayment.AdditionalPaymentDialogFragment;

public class TopUpChoiceFragment extends BaseFragment<TopUpChoicePresenter> implements TopUpChoiceView {

    /**
     * Card whose visibility the presenter sets from the additional-payment setting.
     */
    @BindView(R.id.cv_top_up_additional_payment)
    protected MoeCellCardView cellCardViewAdditionalPayment;
    /**
     * Card whose visibility the presenter sets from the "directDebit" argument.
     */
    @BindView(R.id.cv_top_up_choice_bank)
    protected MoeCellCardView cellDirectDebit;

    @Override
    public void setPresenter(TopUpChoicePresenter presenter) {
        super.setPresenter(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_top_up_choice;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_recharge_title;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final void onViewReady(View view) {

    }

    @OnClick
    public void onAdditionalPaymentClicked() {
        Logger.tree.debug("entered...");
        // The dialog is added to the child fragment manager under its TAG, so it belongs to this
        // fragment rather than to the activity.
        new AdditionalPaymentDialogFragment().show(getChildFragmentManager(), AdditionalPaymentDialogFragment.TAG);
    }

    @OnClick
    public void onBankClicked() {
        Logger.tree.debug("entered...");
        navigateTo(new TopUpBankFragment());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A Bundle returns false for a missing key, so a caller that omits "directDebit" gets the
        // bank card hidden; the presenter must already be set because it is written on the next
        // line.
        boolean isDirectDebitEnabled = getArguments().getBoolean("directDebit");
        presenter.isDirectDebitEnabled = isDirectDebitEnabled;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick
    public void onVoucherClicked() {
        Logger.tree.debug("entered...");
        final TopUpVoucherFragment voucherOverviewFragment = new TopUpVoucherFragment();

        // The voucher screen is opened with "displayTabbar" false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("displayTabbar", false);
        voucherOverviewFragment.setArguments(bundle);
        navigateTo(voucherOverviewFragment);
    }

}
