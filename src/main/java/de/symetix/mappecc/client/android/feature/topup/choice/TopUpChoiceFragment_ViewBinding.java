/*
 * Binds the choice screen's layout to TopUpChoiceFragment at runtime and reverses that binding.
 * The constructor looks up the three cards, stores the two that the fragment keeps as fields, and
 * gives every card a TopUpChoiceClickListener with its own index: 0, 1 or 2. unbind clears the
 * fragment's fields and every listener exactly once.
 */
package de.symetix.mappecc.client.android.feature.topup.choice;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;

import topupchoice.TopUpChoiceClickListener;

public class TopUpChoiceFragment_ViewBinding implements Unbinder {
    public TopUpChoiceFragment target;

    /**
     * The looked-up views are kept here so unbind can detach their listeners after the fragment
     * fields are cleared.
     */
    public View cellCardViewAdditionalPaymentView;
    public View cellDirectDebitView;
    public View voucherView;

    public TopUpChoiceFragment_ViewBinding(final TopUpChoiceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.cv_top_up_additional_payment, "field 'cellCardViewAdditionalPayment' and method 'onAdditionalPaymentClicked'");
        target.cellCardViewAdditionalPayment = Utils.castView(view, R.id.cv_top_up_additional_payment, "field 'cellCardViewAdditionalPayment'", MoeCellCardView.class);
        cellCardViewAdditionalPaymentView = view;
        // All three cards share one listener class, and the integer (0 here, 1 and 2 below) tells
        // that class which card was clicked.
        view.setOnClickListener(new TopUpChoiceClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.cv_top_up_choice_bank, "field 'cellDirectDebit' and method 'onBankClicked'");
        target.cellDirectDebit = Utils.castView(view, R.id.cv_top_up_choice_bank, "field 'cellDirectDebit'", MoeCellCardView.class);
        cellDirectDebitView = view;
        view.setOnClickListener(new TopUpChoiceClickListener(target, 1));

        // The voucher card is not stored on the fragment; it is only looked up to attach its
        // listener.
        voucherView = Utils.findRequiredView(source, R.id.cv_top_up_choice_voucher, "method 'onVoucherClicked'");
        voucherView.setOnClickListener(new TopUpChoiceClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        TopUpChoiceFragment target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of touching
        // views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cellCardViewAdditionalPayment = null;
        target.cellDirectDebit = null;

        // Removing the listeners drops the views' references to the fragment through
        // TopUpClickListener-style objects before the references are cleared.
        cellCardViewAdditionalPaymentView.setOnClickListener(null);
        cellCardViewAdditionalPaymentView = null;
        cellDirectDebitView.setOnClickListener(null);
        cellDirectDebitView = null;
        voucherView.setOnClickListener(null);
        voucherView = null;
    }
}
