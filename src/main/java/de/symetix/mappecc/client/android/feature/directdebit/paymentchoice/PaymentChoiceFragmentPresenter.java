/*
 * Holds the payment-choice screen's state and decides what the fragment shows. The fragment fills
 * balance, packData and fromHomeScreen from its arguments, showData stores the view, and
 * onPauseView lays out the screen: bonus badge, button behaviour, card order, preselected method,
 * balance text and the low-credit warning. The radio listeners change balancePayment and
 * selectedMethod, and updateButtonText and updateButtonState then recompute the button from them.
 * submitSelection hands the balance to the activity's presenter. Depending on whether that balance
 * is sufficient and which radio is checked, it then shows a confirmation fragment, pays with the
 * balance or runs the direct-debit use case.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import android.view.View;
import android.widget.LinearLayout;

import app.box7error.DialogAction;
import app.box7error.UserSessionCache;

import eplus.CurrencyFormatter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BasePresenter;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import io.LogTree;
import io.Logger;

import java.util.Collections;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import localization.Localizer;

import tracking.TrackingEvent2;

import usecase.UseCaseRunner;

import util.StringUtils;

public final class PaymentChoiceFragmentPresenter implements BasePresenter {
    /**
     * Assigned in showData; the methods below cast it to PaymentChoiceFragment.
     */
    public PaymentChoiceView view;

    public final Localizer localizer;

    /**
     * Set from the fragment argument; it switches the button text and enabling, the tracking event
     * and back navigation.
     */
    public boolean fromHomeScreen = false;

    public BalanceModel balance;

    public PackDataModel packData;

    /**
     * Set when onPauseView shows the bonus badge; updateButtonText uses it to choose the
     * bonus-specific labels.
     */
    public boolean bonusBadgeShown;

    /**
     * Method picked by a radio button, or direct debit when the pack forces it; null until then.
     * In the home-screen flow the button stays disabled while this is null or equal to the pack's
     * current method.
     */
    public PackModel.PaymentMethodEnum selectedMethod;

    /**
     * True while balance payment is chosen; it starts as true.
     */
    public boolean balancePayment = true;

    public PaymentChoiceFragmentPresenter(final Localizer localizer) {
        this.localizer = localizer;
    }

    /**
     * Direct debit always enables the button. Balance payment enables it only when the balance is
     * at least the pack price: a balance of 5.00 against a price of 4.99 enables it, 4.00 against
     * 4.99 disables it, and a null price disables it.
     */
    public final void updateButtonEnabled() {
        final BigDecimal packPrice = packData.getPackPrice().getAmount();
        final BigDecimal balance = this.balance.getAmount().getAmount();

        ((PaymentChoiceFragment) view).setButtonEnabled(!balancePayment || (packPrice != null && balance.compareTo(packPrice) >= 0));
    }

    /**
     * In the home-screen flow nothing can be saved until a method different from the pack's
     * current one is picked; other flows apply only the balance rule.
     */
    public final void updateButtonState() {
        if (fromHomeScreen) {
            if (selectedMethod == null || selectedMethod == packData.getPaymentMethod()) {
                ((PaymentChoiceFragment) view).setButtonEnabled(false);
            } else {
                updateButtonEnabled();
            }
        } else {
            updateButtonEnabled();
        }
    }

    /**
     * With a bonus badge, direct debit uses the pack's bonus next text, and balance uses save on
     * the home screen and next elsewhere. Without a badge, the home-screen flow keeps the text
     * setupButton set, and other flows use next.
     */
    public final void updateButtonText() {
        String buttonText;

        if (bonusBadgeShown) {
            if (!balancePayment) {
                buttonText = packData.getPackBonusNextButtonText();
            } else {
                buttonText = fromHomeScreen
                    ? ((MoeLocalizer) localizer).getString(R.string.screen_choose_payment_method_button_save)
                    : ((MoeLocalizer) localizer).getString(R.string.screen_choose_payment_method_button_next);
            }
        } else if (fromHomeScreen) {
            return;
        } else {
            buttonText = ((MoeLocalizer) localizer).getString(R.string.screen_choose_payment_method_button_next);
        }
        ((PaymentChoiceFragment) view).setButtonText(buttonText);
    }

    /**
     * Reaches the activity's presenter through the fragment's activity and gives it the current
     * balance before a path is chosen.
     */
    public final void submitSelection() {
        final LogTree log = Logger.log;
        log.debug("entered...", new Object[0]);
        final PaymentChoiceFragment view = (PaymentChoiceFragment) this.view;
        final B2PActivity activity = (DirectDebitPaymentChoiceActivity) view.getActivity();
        final boolean creditChecked = view.creditRadio.isChecked();
        final PaymentChoicePresenter activityPresenter = (PaymentChoicePresenter) activity.presenter;
        activityPresenter.balanceModel = balance;
        final PaymentChoiceView activityView = activityPresenter.view;
        // When the activity presenter reports an insufficient balance, choosing credit opens a
        // confirmation fragment carrying the balance and arg_issepa false, and direct debit runs
        // the use case. With a sufficient balance, credit pays directly.
        if (!activityPresenter.isBalanceSufficient) {
            if (creditChecked) {
                activityPresenter.packModel.getFormattedPackPrice();
                final BalanceModel selectedBalance = activityPresenter.balanceModel;
                final DirectDebitPaymentChoiceActivity paymentChoiceActivity = (DirectDebitPaymentChoiceActivity) activityView;
                log.debug("entered...");
                final PaymentChoiceConfirmationFragment fragment = paymentChoiceActivity.createDetailsFragment();
                fragment.getArguments().putSerializable("arg_balancemodel", selectedBalance);
                fragment.getArguments().putSerializable("arg_issepa", Boolean.FALSE);
                paymentChoiceActivity.showFragment(fragment);
            } else {
                final PaymentChoicePresenter directDebitPresenter = (PaymentChoicePresenter) ((DirectDebitPaymentChoiceActivity) activityView).presenter;
                final BaseView2 baseView = directDebitPresenter.router;
                // Loading is shown and the cached customer is cleared before the use case runs;
                // the callback is built with CLOSE_USECASE as its dialog action.
                baseView.showLoading();
                final UseCaseRunner useCaseRunner = (UseCaseRunner) directDebitPresenter.dialogHelper;
                final UserSessionCache userSessionCache = useCaseRunner.userSessionCache;
                userSessionCache.setCustomer(null);
                final UserModel user = userSessionCache.user;
                user.getMultiLoginManagedContact();
                user.getMultiLoginManagedContact();
                useCaseRunner.execute(new PaymentChoiceCallback(directDebitPresenter, baseView, DialogAction.CLOSE_USECASE));
            }
        } else if (creditChecked) {
            activityPresenter.payWithBalance();
        } else {
            // Same direct-debit use-case path as in the insufficient-balance branch above.
            final PaymentChoicePresenter directDebitPresenter = (PaymentChoicePresenter) ((DirectDebitPaymentChoiceActivity) activityView).presenter;
            final BaseView2 baseView = directDebitPresenter.router;
            baseView.showLoading();
            final UseCaseRunner useCaseRunner = (UseCaseRunner) directDebitPresenter.dialogHelper;
            final UserSessionCache userSessionCache = useCaseRunner.userSessionCache;
            userSessionCache.setCustomer(null);
            final UserModel user = userSessionCache.user;
            user.getMultiLoginManagedContact();
            user.getMultiLoginManagedContact();
            useCaseRunner.execute(new PaymentChoiceCallback(directDebitPresenter, baseView, DialogAction.CLOSE_USECASE));
        }
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return fromHomeScreen ? TrackingEvent2.CHOOSE_PAYMENT_METHOD_CHANGE : TrackingEvent2.CHOOSE_PAYMENT_METHOD_FIRST;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void showData(final Object data) {
        // The view must be a PaymentChoiceFragment, because the other methods cast it to one.
        view = (PaymentChoiceView) data;
    }

    @Override
    public final void clearState() {

    }

    @Override
    public final Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void refresh() {

    }

    /**
     * Configures the whole screen from presenter state, so packData, balance and view must already
     * be set. The root stays hidden during setup and becomes visible before the button text and
     * state are computed.
     */
    @Override
    public final void onPauseView() {
        Logger.log.debug("entered...", new Object[0]);

        final PaymentChoiceFragment view = (PaymentChoiceFragment) this.view;
        view.rootView.setVisibility(View.INVISIBLE);

        final String bonusBadgeTitle = packData.getPackBonusBadgeTitle();
        // The badge shows whenever its title is non-empty, except in the home-screen flow when the
        // pack is in its promotion-ending state. For example, a non-empty title on a first choice
        // always shows it.
        if (!bonusBadgeTitle.isEmpty() && (!fromHomeScreen || !packData.isPromotionEndingState())) {
            bonusBadgeShown = true;
            view.bonusBadgeView.setVisibility(View.VISIBLE);
            view.bonusBadgeView.setTitle(bonusBadgeTitle);
        }

        // The home-screen flow gets the save button, which starts disabled. Other flows get an
        // enabled button that submits through listener type 3, which falls into the listener's
        // default submit branch.
        if (fromHomeScreen) {
            view.setupButton();
        } else {
            view.paymentButton.setEnabled(true);
            view.paymentButton.setOnClickListener(new PaymentChoiceOptionClickListener(view, 3));
        }

        final MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
        view.setLegalHint(moeLocalizer.getString(R.string.screen_choose_payment_method_legal_hint));

        // The direct debit option is shown first when the pack already uses it or the default payment method is not 1
        if ((packData != null && packData.getPaymentMethod() != null
                && packData.getPaymentMethod() == PackModel.PaymentMethodEnum.DIRECT_DEBIT)
                || moeLocalizer.getInt(R.string.properties_booking_paymentmethod_default, 2) != 1) {
            // Re-adding the cards reorders them so the direct-debit card comes before the credit
            // card.
            final LinearLayout paymentChoiceLayout = view.paymentChoiceLayout;
            paymentChoiceLayout.removeAllViews();
            paymentChoiceLayout.addView(view.sepaCard);
            paymentChoiceLayout.addView(view.creditWarningCard);
        }

        // Packs named in the non-credit packs list hide the credit option
        if (packData != null && packData.getPackServiceItemCode() != null
                && moeLocalizer.getString(R.string.screen_choose_payment_method_non_credit_packs_list)
                .contains(packData.getPackServiceItemCode())) {
            // Then direct debit is selected by default
            balancePayment = false;
            selectedMethod = PackModel.PaymentMethodEnum.DIRECT_DEBIT;

            // The legal pill appears only when the forced method differs from the pack's current
            // one and the localized flag enables it.
            if (selectedMethod != packData.getPaymentMethod()) {
                view.showLegalPill(moeLocalizer.getBoolean(R.string.properties_directDebit_isLegalPillEnable, false));
            }
            // The credit card is hidden so balance payment cannot be picked.
            view.creditWarningCard.setVisibility(View.GONE);
            view.setRadioChecked(false, true);

        } else if ((packData != null) && (packData.getPaymentMethod() != null)) {
            // A pack that already has a method preselects the matching radio without showing the
            // legal pill.
            if (packData.getPaymentMethod() == PackModel.PaymentMethodEnum.DIRECT_DEBIT) {
                view.setRadioChecked(false, true);
                balancePayment = false;

            } else {
                view.setRadioChecked(true, false);
                balancePayment = true;
            }

        } else {
            // Without a payment method on the pack, a default other than 1 preselects direct debit and shows the legal pill
            final int defaultPaymentMethod = moeLocalizer.getInt(R.string.properties_booking_paymentmethod_default, 2);
            if (defaultPaymentMethod != 1) {
                balancePayment = false;

                view.setRadioChecked(false, true);
                view.showLegalPill(moeLocalizer.getBoolean(R.string.properties_directDebit_isLegalPillEnable, false));
            }else {
                balancePayment = true;
                view.setRadioChecked(true, false);
            }
        }

        // The formatted balance fills the amount placeholder of the localized balance text.
        final String amount = CurrencyFormatter.getInstance().formatMoney(balance.getAmount());
        final Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("amount", amount)};
        final HashMap map = new HashMap<>(1);
        final Map.Entry entry = entries[0];
        final Object key = entry.getKey();
        // A non-null return from putEntry is treated as a duplicate key.
        if (StringUtils.putEntry(key, entry, map, key) != null) {
            throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
        }
        view.currentCreditView.setText(moeLocalizer.getFormattedString(R.string.screen_choose_payment_method_balance_amount,
            Collections.unmodifiableMap(map)));

        final BigDecimal packPrice = packData.getPackPrice().getAmount();
        final BigDecimal balance = this.balance.getAmount().getAmount();
        // The warning shows when the balance is below the price or the price is null: a balance of
        // 3.00 against a price of 4.99 shows it.
        view.setWarningVisible(!(packPrice != null && balance.compareTo(packPrice) >= 0));

        view.rootView.setVisibility(View.VISIBLE);

        // Both updates read balancePayment, selectedMethod and bonusBadgeShown as set above.
        updateButtonText();
        updateButtonState();
    }
}
