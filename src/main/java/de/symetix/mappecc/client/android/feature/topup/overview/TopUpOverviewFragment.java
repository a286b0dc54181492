/*
 * Shows the confirmation screen for an on-demand top-up and routes its two buttons. A MoneyModel
 * set on money before setPresenter is copied to the presenter as the amount to charge, and submit
 * calls presenter.performTopUp. The direct debit button branches on the customer's direct debit
 * status. REGISTERED opens DirectDebitActivity with registration mode false. IN_PROGRESS shows a
 * localized error popup. UNREGISTERED, or missing customer or bank data, opens registration mode
 * in the top-up flow, and any other status does nothing. setRootVisible and showErrorPopup are
 * also called through presenter.view.
 */
package de.symetix.mappecc.client.android.feature.topup.overview;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.bankdetail.BankDetailsCardView;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;
import de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange.DirectDebitActivity;

import io.LogTree;
import io.Logger;

import topupoverview.ErrorDialogListener;
import app.topup.overview.TopUpDebitConfirmPresenter;
import topupoverview.TopUpOverviewView;

import dialog.DialogIconType;

import util.StringUtils;

public class TopUpOverviewFragment extends BaseFragment<TopUpDebitConfirmPresenter> implements TopUpOverviewView {

    /**
     * Passed unchanged as the flag argument of showTextDialog in showErrorPopup.
     */
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.topup_on_demand_summary_root)
    View rootView;
    @BindView(R.id.tv_topup_on_demand_headline)
    TextView headlineTextView;
    @BindView(R.id.tv_directDebitButton)
    TextView directDebitButton;
    @BindView(R.id.tv_confirmation)
    TextView confirmationTextView;
    @BindView(R.id.bankdetails_view)
    BankDetailsCardView bankDetailsCardView;
    @BindView(R.id.ll_prepaid_toup_bank_layout)
    LinearLayout bankdataLinearLayout;

    /**
     * Must be assigned before setPresenter to reach the presenter; if it stays null, the
     * presenter's existing amount is kept.
     */
    public MoneyModel money;

    @Override
    public void setPresenter(TopUpDebitConfirmPresenter presenter) {
        if (money != null) {
            presenter.amount = money;
        }
        super.setPresenter(presenter);
    }

    @OnClick
    public void onClickSubmit(View view) {
        Logger.tree.debug("entered...");
        presenter.performTopUp();
    }

    @OnClick
    public void onClickDirectDebit(View view) {
        LogTree tree = Logger.tree;
        tree.debug("entered...");
        tree.debug("entered...");
        CustomerDataModel customerDataModel = presenter.customerData;
        // With no customer or bank data, the switch is skipped and the user goes straight to
        // registration, the same path as UNREGISTERED.
        if (customerDataModel != null && customerDataModel.getBankDataModel() != null) {
            // Unregistered accounts fall through to the registration screen below
            switch (presenter.customerData.getBankDataModel().getDirectDebitStatus()) {
                case REGISTERED: {
                    // presenter.view is cast back to this fragment class, and its activity is used
                    // to start the screen.
                    TopUpOverviewFragment fragment = (TopUpOverviewFragment) presenter.view;
                    tree.debug("entered...");
                    Intent intent = new Intent(fragment.activity, DirectDebitActivity.class);
                    // The registration-mode extra is false here, as opposed to true in
                    // startDirectDebitActivity.
                    intent.putExtra("EXTRA_DIRECT_DEBIT_REGISTRATIONMODE", false);
                    fragment.activity.startActivity(intent);
                    return;
                }
                case IN_PROGRESS: {
                    // The presenter's localizer must be a MoeLocalizer for this cast to succeed.
                    String text = ((MoeLocalizer) presenter.localizer).getString(R.string.popup_error_recharge_registration_in_progress_text);
                    ((TopUpOverviewFragment) presenter.view).showErrorPopup(text);
                    return;
                }
                case UNREGISTERED:
                    break;
                // Any status other than the three listed returns without showing or starting
                // anything.
                default:
                    return;
            }
        }
        ((TopUpOverviewFragment) presenter.view).startDirectDebitActivity();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_top_up_overview;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_recharge_confirmation_title;
    }

    @Override
    public final boolean isChildScreen() {
        return true;
    }

    public final void setRootVisible(boolean show) {
        Logger.tree.debug(StringUtils.format("show: ", show));
        // GONE rather than INVISIBLE, so a hidden root takes no layout space.
        rootView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void showErrorPopup(String text) {
        Logger.tree.debug("entered...");
        // The dialog has a null title and a failure icon; ErrorDialogListener gets this fragment
        // with index 0.
        hostActivity.showTextDialog(null, new SpannableString(text), new ErrorDialogListener(this, 0), DEFAULT_FLAG, DialogIconType.FAILURE);
    }

    public final void startDirectDebitActivity() {
        Logger.tree.debug("entered...");
        Intent intent = new Intent(activity, DirectDebitActivity.class);
        // Both extras are true, starting the direct debit screen in registration mode as part of
        // the top-up flow.
        intent.putExtra("EXTRA_DIRECT_DEBIT_REGISTRATIONMODE", true);
        intent.putExtra("EXTRA_DIRECT_DEBIT_TOP_UP_FLOW", true);
        activity.startActivity(intent);
    }
}
