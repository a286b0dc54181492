/*
 * Handles the results of the bank top-up requests, with mode deciding what a result means. A
 * mode-1 run (the two-argument constructor) receives the authorized subscriptions and starts a
 * mode-0 CloseAccountUseCase on the registry. The mode-0 result is the top-up configuration, which
 * presentDeposits turns into deposit cards. Mode 2 is started by the next button and ends in
 * onSubscriptionsAuthorized opening the overview for the chosen amount. proceed repeats the
 * current mode's request, and all view work goes through the model's TopUpBankFragment.
 */
package de.symetix.mappecc.client.android.feature.topup.bank;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

import com.google.common.collect.Range;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationRecordCurrentModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity;
import de.symetix.mappecc.client.android.feature.topup.overview.TopUpOverviewFragment;

import app.deposit.DepositSelectorView;
import deposit.SelectorTouchListener;

import app.email.ClickDispatcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import topupviews.TopUpBankView;

import app.common.DensityUtils;

import usecase.AccountUseCase;
import usecase.CloseAccountUseCase;
import usecase.UseCaseRunner;

import v4.CreditViewModel;

import v5.ColorUpdateListener;

import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;
public final class TopUpBankPresenter extends Box7ResultHandler {
    public final TopUpBankModel model;
    /**
     * Fixed for each instance; every step creates a new presenter for the next mode instead of
     * changing this one.
     */
    public final int mode;

    public TopUpBankPresenter(TopUpBankModel m, TopUpBankView view, DialogAction action, int mode) {
        super(view, action);
        this.mode = mode;
        this.model = m;
    }

    public TopUpBankPresenter(TopUpBankModel m, TopUpBankView view) {
        super(view);
        this.mode = 1;    // 0 presents the deposits, 1 loads the top-up configuration, 2 opens the overview
        this.model = m;
    }

    private void presentDeposits(PrepaidTopupConfigurationModel configuration) {
        Collection<DepositSelectorView> deposits = new ArrayList<>();
        // The model's list is replaced before any card is built, so cards from an earlier load no
        // longer take part in selection.
        model.deposits = deposits;
        PrepaidTopupConfigurationRecordCurrentModel current = configuration.getOnDemand();

        BigDecimal minAmount = current.getTopupRange().getMin().getAmount();
        BigDecimal maxAmount = current.getTopupRange().getMax().getAmount();
        // Both ends are inclusive and compared with compareTo, so 10.00 matches 10. With min 5 and
        // max 50, allowed amounts 5, 10, 50 and 100 keep 5, 10 and 50. A min above max makes
        // Range.closed throw.
        Range<BigDecimal> depositRange = Range.closed(minAmount, maxAmount);

        LinkedList<MoneyModel> allowedDeposits = new LinkedList<>();
        for (MoneyModel money : current.getAmountsAllowed()) {
            if (depositRange.contains(money.getAmount())) {
                allowedDeposits.add(money);
            }
        }

        TopUpBankFragment fragment = (TopUpBankFragment) model.view;
        LinearLayout layout = new LinearLayout(fragment.getContext());
        // This color stays only when no amount passes the filter; the first card replaces it with
        // the background drawable.
        layout.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.page_bg_color));

        for (MoneyModel money : allowedDeposits) {
            DepositSelectorView dep = new DepositSelectorView(fragment.getContext());
            String amount, currency;

            dep.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.page_bg_color));
            dep.llDeposit.setBackground(ContextCompat.getDrawable(dep.getContext(), R.drawable.deposit_selector));
            dep.setCardElevation(dep.getResources()
                    .getDimension(R.dimen.card_elevation_deposit_selector_unselected));
            ArgbEvaluator evaluator = new ArgbEvaluator();

            int colorFrom = ContextCompat.getColor(dep.getContext(), R.color.deposit_selector_text_color_unpressed);
            int colorTo = ContextCompat.getColor(dep.getContext(), R.color.deposit_selector_text_color_pressed);

            // Animates the text color from the unpressed value to the pressed value; the animator
            // is handed to the card's SelectorTouchListener.
            ValueAnimator colorAnimator = ValueAnimator.ofObject(evaluator,
                    colorFrom,
                    colorTo);
            colorAnimator.addUpdateListener(new ColorUpdateListener(3, dep));
            dep.llDeposit.setOnTouchListener(new SelectorTouchListener(dep, colorAnimator));

            CreditViewModel viewModel = new CreditViewModel(16, money);
            // The amount is rounded half up to a whole number, so 15.5 shows as "16". A missing
            // amount or currency leaves the price blank.
            if (((MoneyModel) viewModel.value).getAmount() != null && ((MoneyModel) viewModel.value).getCurrency() != null) {
                amount = String.format("%.0f", ((MoneyModel) viewModel.value).getAmount().doubleValue());
            } else {
                amount = "";
            }
            // The label is always the EUR string from the localizer, whatever currency the model
            // carries.
            currency = ((MoeLocalizer) ((TopUpBankModel) fragment.presenter).localizer)
                    .getString(R.string.properties_currency_EUR, null);

            dep.tvPrice.setText(amount);
            dep.tvCurrency.setText(currency);

            // Selection logic is attached to the view with id ll_deposit. The card also joins the
            // list that DepositTouchListener clears on every touch.
            dep.findViewById(R.id.ll_deposit).setOnTouchListener(new DepositTouchListener(fragment, dep, money));
            ((TopUpBankModel) fragment.presenter).deposits.add(dep);
            layout.addView(dep);
            layout.setBackgroundResource(R.drawable.background);

            // Read after addView, which gives a child that has no params a default set of
            // LinearLayout params, so the cast finds a value.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dep.getLayoutParams();
            params.setMargins(DensityUtils.dpToPx(2.0F), DensityUtils.dpToPx(4.0F),
                    DensityUtils.dpToPx(2.0F), DensityUtils.dpToPx(7.0F));
        }

        DensityUtils.resetScrollState(fragment.horizontalScrollView, null);
        // A HorizontalScrollView accepts only one child, so the old strip must be removed before
        // the new one is added.
        fragment.horizontalScrollView.removeAllViews();
        fragment.horizontalScrollView.addView(layout);

        ((BaseFragment) model.view).hideProgressDialog();
    }

    public final void onSubscriptionsAuthorized(SubscriptionsAuthorized authorized) {
        switch (mode) {
            case 1: {
                // Mode 1 only: chains on to the configuration load, and the progress dialog stays
                // up until presentDeposits hides it.
                TopUpBankPresenter presenter = new TopUpBankPresenter(model, model.view, DialogAction.CLOSE_USECASE, 0);
                AccountUseCase accountUseCase = (AccountUseCase) model.registry;
                new CloseAccountUseCase(accountUseCase, presenter);
                break;
            }
            default: {
                ((BaseFragment) model.view).hideProgressDialog();
                MoneyModel selectedAmount = model.selectedAmount;
                // The fragment must be hosted by a TopUpActivity. This branch serves mode 2 and
                // every mode other than 1.
                TopUpActivity activity = (TopUpActivity) ((TopUpBankFragment) model.view).getActivity();
                if (selectedAmount != null) {
                    TopUpOverviewFragment fragment = new TopUpOverviewFragment();
                    fragment.money = selectedAmount;
                    activity.showFragment(fragment);
                } else {
                    // No card was chosen, so a dialog is shown through the activity instead of the
                    // overview.
                    activity.showDialogAction(new ClickDispatcher(28, activity));
                }
            }
        }
    }

    @Override
    public final void proceed() {
        // retries the request of the current mode
        switch (mode) {
            // Retrying the configuration step restarts only the use case; it does not request the
            // subscriptions again.
            case 0: {
                ((BaseFragment) model.view).showProgressDialog();
                TopUpBankPresenter presenter = new TopUpBankPresenter(model, model.view, DialogAction.CLOSE_USECASE, 0);
                AccountUseCase accountUseCase = (AccountUseCase) model.registry;
                new CloseAccountUseCase(accountUseCase, presenter);
                break;
            }
            case 1: {
                ((BaseFragment) model.view).showProgressDialog();
                TopUpBankPresenter presenter = new TopUpBankPresenter(model, model.view);
                ((UseCaseRunner) model.repository).execute(presenter);
                break;
            }
            default: {
                ((BaseFragment) model.view).hideProgressDialog();
                ((BaseFragment) model.view).showProgressDialog();
                TopUpBankPresenter presenter = new TopUpBankPresenter(model, model.view, DialogAction.JUST_DIALOG, 2);
                ((UseCaseRunner) model.repository).execute(presenter);
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (mode) {
            case 0:
                // Mode-0 results must be a PrepaidTopupConfigurationModel and all other modes'
                // results a SubscriptionsAuthorized, or the cast throws ClassCastException.
                presentDeposits((PrepaidTopupConfigurationModel) data);
                break;
            case 1:
                onSubscriptionsAuthorized((SubscriptionsAuthorized) data);
                break;
            default:
                onSubscriptionsAuthorized((SubscriptionsAuthorized) data);
        }
    }
}
