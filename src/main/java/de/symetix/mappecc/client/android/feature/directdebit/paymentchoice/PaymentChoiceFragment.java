/*
 * Holds the bound views of the payment-choice screen and exposes small setters that
 * PaymentChoiceFragmentPresenter drives. onCreateView copies the balance, pack and home-screen
 * flag from the fragment arguments into the presenter before delegating to the base class.
 * bindViews looks up the views and attaches option click listeners to the two radio buttons. The
 * title and back navigation both read presenter state, so that state must be filled before they
 * are used.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.common.DensityUtils;
import app.common.HtmlTextUtils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgeView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.legalpill.LegalPilleView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import text.TextUtils2;

/**
 * Lets the user choose whether a pack is paid from the balance or by direct debit.
 */
public class PaymentChoiceFragment extends BaseFragment<PaymentChoiceFragmentPresenter> implements PaymentChoiceView {

    public static final int ZERO = 0;

    /**
     * Root of the layout; the presenter hides it while configuring the screen and shows it again
     * when done.
     */
    public View rootView;

    public TextView currentCreditView;

    public RadioButton creditRadio;

    public RadioButton sepaRadio;

    public MoeButton paymentButton;

    public LegalPilleView legalPillView;

    public LinearLayout warningLayout;

    public MoeTextView hintTextView;

    public BonusBadgeView bonusBadgeView;

    public LinearLayout paymentChoiceLayout;

    public CardView creditWarningCard;

    public CardView sepaCard;

    /**
     * Showing fades the legal pill in; hiding animates its alpha to zero with a listener built on
     * the pill view.
     */
    public final void showLegalPill(final boolean show) {
        if (show) {
            DensityUtils.fadeIn(legalPillView, null);
        } else {
            final View legalPilleView = legalPillView;
            legalPilleView.animate().alpha(0.0f).setListener(new androidx.appcompat.widget.d_2(12, legalPilleView));
        }
    }

    /**
     * Each flag is applied on its own, so callers pass opposite values to keep one option checked.
     */
    public final void setRadioChecked(final boolean credit, final boolean sepa) {
        creditRadio.setChecked(credit);
        sepaRadio.setChecked(sepa);
    }

    public final void setButtonText(final String text) {
        paymentButton.setText(text);
    }

    public final void setButtonEnabled(final boolean enabled) {
        paymentButton.setEnabled(enabled);
    }

    /**
     * The hint is shown only when the warning is hidden and the localized set-limit link text is
     * neither null nor blank. For example, true hides both views, and false with blank link text
     * also hides the hint.
     */
    public final void setWarningVisible(final boolean warningVisible) {
        warningLayout.setVisibility(warningVisible ? View.VISIBLE : View.GONE);
        final boolean hintTextVisible = !warningVisible && !TextUtils2.isNullOrBlank(((MoeLocalizer) localizer).getString(R.string.screen_choose_payment_method_link_set_limit));
        hintTextView.setVisibility(hintTextVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The given hint is sanitized and passed to the localizer's HTML lookup, and the result
     * becomes the pill text.
     */
    public final void setLegalHint(String legalHint) {
        legalPillView.setText(((MoeLocalizer) localizer).getHtmlText(HtmlTextUtils.sanitizeName(legalHint)));
    }

    @Override
    public final int getTitleId() {
        // Resolves the navigation-bar pack name as a string resource name in the activity's
        // package; getIdentifier returns 0 when no such string exists.
        return getResources().getIdentifier(presenter.packData.getPackNameForNavigationBar(), "string", getActivity().getPackageName());
    }

    @Override
    public final boolean onBackPressed() {
        final PaymentChoiceFragmentPresenter viewPresenter = presenter;
        final BaseFragment fragment = (BaseFragment) viewPresenter.view;
        if (viewPresenter.fromHomeScreen) {
            fragment.navigateToHome();
        } else {
            fragment.navigateBack();
        }
        return true;
    }

    @Override
    public final String getTitle() {
        // Uses the same pack name as getTitleId, looked up by name with a null second argument.
        return ((MoeLocalizer) localizer).getStringByName(presenter.packData.getPackNameForNavigationBar(), null);
    }

    @Override
    public final void dismissDialogs() {
        super.dismissDialogs();
    }

    @Override
    public final void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
        // The presenter's balance, pack data and home-screen flag are filled from the arguments
        // before the base class creates the view; getArguments must return a bundle here.
        presenter.balance = (BalanceModel) getArguments().getSerializable("arg_balancemodel");

        final PaymentChoiceFragmentPresenter viewPresenter = presenter;
        // The pack model is wrapped in a PackDataModel together with the presenter's localizer.
        viewPresenter.packData = new PackDataModel((PackModel) getArguments().getSerializable("arg_packmodel"), viewPresenter.localizer);

        // A missing flag reads as false, which selects the non-home-screen flow.
        presenter.fromHomeScreen = getArguments().getBoolean("arg_isfromhomescreen");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_direct_debit_payment_choice;
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final void bindViews(final View view) {
        rootView = view.findViewById(R.id.view_root);
        currentCreditView = (TextView) view.findViewById(R.id.tv_payment_choice_current_credit);
        creditRadio = (RadioButton) view.findViewById(R.id.rb_payment_choice_credit);
        sepaRadio = (RadioButton) view.findViewById(R.id.rb_payment_choice_sepa);
        paymentButton = (MoeButton) view.findViewById(R.id.bt_payment_choice);
        legalPillView = (LegalPilleView) view.findViewById(R.id.legal_pille_view);
        warningLayout = (LinearLayout) view.findViewById(R.id.ll_choose_payment_method_warning);
        hintTextView = (MoeTextView) view.findViewById(R.id.tv_payment_choice_hint_text);
        bonusBadgeView = (BonusBadgeView) view.findViewById(R.id.bonus_badge_view);
        paymentChoiceLayout = (LinearLayout) view.findViewById(R.id.ll_payment_choice);
        creditWarningCard = (CardView) view.findViewById(R.id.cv_payment_choice_credit_warning);
        sepaCard = (CardView) view.findViewById(R.id.cv_payment_choice_sepa);

        // Listener type 1 selects balance payment and type 2 selects direct debit; the same
        // listener class with type 0 handles the payment button.
        creditRadio.setOnClickListener(new PaymentChoiceOptionClickListener(this, 1));

        sepaRadio.setOnClickListener(new PaymentChoiceOptionClickListener(this, 2));
    }

    /**
     * Home-screen button setup: it starts disabled with the save label, updateButtonState later
     * enables it, and a click submits through listener type 0.
     */
    public final void setupButton() {
        paymentButton.setEnabled(false);
        paymentButton.setText(((MoeLocalizer) localizer).getString(R.string.screen_choose_payment_method_button_save));
        paymentButton.setOnClickListener(new PaymentChoiceOptionClickListener(this, 0));
    }

    @Override
    public void setPresenter(final PaymentChoiceFragmentPresenter presenter) {
        super.setPresenter(presenter);
    }
}
