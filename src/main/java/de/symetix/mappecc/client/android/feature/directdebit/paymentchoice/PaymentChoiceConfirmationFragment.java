/*
 * Shows the booking confirmation for a chosen payment method and exposes its views as public
 * fields that DrataNoPresenter and PaymentChoiceCallback2 update directly. onCreateView first
 * copies the pack argument into the presenter, then lets the base fragment build the view.
 * bindViews looks up every widget, shows a balance passed in the arguments and routes pay-button
 * clicks back to this fragment. showLegalHint fills the EECC legal pill with the pre-contractual
 * link.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import app.common.DensityUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickRouter;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.bankdetail.BankDetailsCardView;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgeView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.legalpill.LegalPilleView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import eplus.CurrencyFormatter;

import java.util.Map;

public class PaymentChoiceConfirmationFragment extends BaseFragment<DrataNoPresenter> implements ActionListener {

    DensityUtils densityUtils;

    public static final int DEFAULT_INDEX = 0;

    public TextView paymentTitleView;

    public TextView paymentSubtitleView;

    public MoeImageView packIconView;

    public TextView amountView;

    public TextView titleWithoutBonusView;

    public TextView titleWithBonusView;

    public LinearLayout layoutWithoutBonus;

    public LinearLayout layoutWithBonus;

    public ConstraintLayout renewableLayout;

    public MoeImageView renewableIconView;

    /**
     * Filled here from an argument and rewritten by PaymentChoiceCallback2 after a balance fetch,
     * which also tints it with the positive or negative balance colour.
     */
    public TextView balanceAmountView;

    public LegalPilleView legalPillView;

    /**
     * Its label is switched by PaymentChoiceCallback2 between the order and recharge texts, and
     * re-enabled after a balance shortfall or a pre-contractual response.
     */
    public MoeButton payButton;

    public BankDetailsCardView bankDetailsView;

    /**
     * Set visible by PaymentChoiceCallback2 only when the balance is below the pack price, and
     * hidden otherwise.
     */
    public CardView creditWarningView;

    public BonusBadgeView bonusBadgeView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_direct_debit_payment_choice_confirmation;
    }

    @Override
    public final int getTitleId() {
        return R.string.screen_navigation_option_booking_confirm_title;
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public void setPresenter(DrataNoPresenter presenter) {
        super.setPresenter(presenter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must exist and the presenter must already be attached, because the
        // pack model is stored on it before the base class creates the view.
        presenter.packModel = (PackModel) getArguments().getSerializable("arg_packmodel");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void bindViews(View view) {
        paymentTitleView = view.findViewById(R.id.tv_payment_title);
        paymentSubtitleView = view.findViewById(R.id.tv_payment_subtitle);
        packIconView = view.findViewById(R.id.iv_pack_booking_pack_icon);
        amountView = view.findViewById(R.id.tv_amount);
        titleWithoutBonusView = view.findViewById(R.id.tv_title_without_bonus_pack);
        titleWithBonusView = view.findViewById(R.id.tv_title_with_bonus_pack);
        bonusBadgeView = view.findViewById(R.id.bonus_badge_view);
        layoutWithoutBonus = view.findViewById(R.id.ll_title_without_bonus_pack);
        layoutWithBonus = view.findViewById(R.id.ll_title_with_bonus_pack);
        renewableLayout = view.findViewById(R.id.cl_renewable_layout);
        renewableIconView = view.findViewById(R.id.iv_renewable_icon);
        balanceAmountView = view.findViewById(R.id.tv_balance_amount);
        legalPillView = view.findViewById(R.id.lpv_eecc_info);
        payButton = view.findViewById(R.id.bt_direct_debit_payment_confirmation);
        creditWarningView = view.findViewById(R.id.cv_payment_choice_credit_warning);
        bankDetailsView = view.findViewById(R.id.cv_bankDetails);

        // The balance argument is optional; when it is missing, the balance text keeps its layout
        // default until a fetch result replaces it.
        if (getArguments().getSerializable("arg_balancemodel") != null) {
            final BalanceModel balanceModel = (BalanceModel) getArguments().getSerializable("arg_balancemodel");
            final String amount = CurrencyFormatter.getInstance().formatMoney(balanceModel.getAmount());
            final String balanceText = localizer
                    .formatAmountText(R.string.screen_choose_payment_method_balance_amount, Map.of("amount", amount));
            balanceAmountView.setText(balanceText);
        }
        // Clicks are forwarded to this fragment as the ActionListener, tagged with id 7.
        payButton.setOnClickListener(new ClickRouter(7, this));
    }

    public final void showLegalHint(String pdfLink) {
        // Visibility depends on the EECC pill config flag, but the text is set either way, so a
        // hidden pill still receives the link.
        if (localizer.getBoolean(R.string.properties_EECC_isLegalPillEnable, false)) {
            legalPillView.setVisibility(View.VISIBLE);
        }
        // The link is substituted into the localized hint under the key pdf_link.
        legalPillView.setText(localizer
                .formatText(R.string.screen_option_booking_confirm_eecc_legal_hint, Map.of("pdf_link", pdfLink)));
    }

}
