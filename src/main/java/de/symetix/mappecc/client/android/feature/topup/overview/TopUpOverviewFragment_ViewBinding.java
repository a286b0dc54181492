/*
 * Binds the top-up confirmation layout to TopUpOverviewFragment at runtime and reverses that
 * binding. The constructor assigns six views to fragment fields. It gives the direct debit button
 * a TopUpClickListener with index 0 and the submit button one with index 1. Those two views are
 * kept so unbind can detach their listeners after nulling the fragment fields.
 */
package de.symetix.mappecc.client.android.feature.topup.overview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.bankdetail.BankDetailsCardView;

import app.topup.overview.TopUpClickListener;

public class TopUpOverviewFragment_ViewBinding implements Unbinder {
    public TopUpOverviewFragment target;

    /**
     * Only the two clickable views are kept, because unbind needs them to remove their listeners.
     */
    public View directDebitButtonView;
    public View submitButtonView;

    public TopUpOverviewFragment_ViewBinding(final TopUpOverviewFragment target, View source) {
        this.target = target;

        View view;
        // rootView is a plain View, so no castView type check is needed.
        target.rootView = Utils.findRequiredView(source, R.id.topup_on_demand_summary_root, "field 'rootView'");
        view = Utils.findRequiredView(source, R.id.tv_topup_on_demand_headline, "field 'headlineTextView'");
        target.headlineTextView = Utils.castView(view, R.id.tv_topup_on_demand_headline, "field 'headlineTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_directDebitButton, "field 'directDebitButton' and method 'onClickDirectDebit'");
        target.directDebitButton = Utils.castView(view, R.id.tv_directDebitButton, "field 'directDebitButton'", TextView.class);
        directDebitButtonView = view;
        // Index 0 selects the direct debit click in the shared TopUpClickListener class; the
        // submit button below uses index 1.
        view.setOnClickListener(new TopUpClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_confirmation, "field 'confirmationTextView'");
        target.confirmationTextView = Utils.castView(view, R.id.tv_confirmation, "field 'confirmationTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bankdetails_view, "field 'bankDetailsCardView'");
        target.bankDetailsCardView = Utils.castView(view, R.id.bankdetails_view, "field 'bankDetailsCardView'", BankDetailsCardView.class);
        view = Utils.findRequiredView(source, R.id.ll_prepaid_toup_bank_layout, "field 'bankdataLinearLayout'");
        target.bankdataLinearLayout = Utils.castView(view, R.id.ll_prepaid_toup_bank_layout, "field 'bankdataLinearLayout'", LinearLayout.class);

        // The submit button is not stored on the fragment; it is only looked up to attach its
        // listener.
        view = Utils.findRequiredView(source, R.id.bt_topup_on_demand_submit, "method 'onClickSubmit'");
        submitButtonView = view;
        view.setOnClickListener(new TopUpClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        TopUpOverviewFragment target = this.target;
        // target is nulled on the first call, so a repeated unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.headlineTextView = null;
        target.directDebitButton = null;
        target.confirmationTextView = null;
        target.bankDetailsCardView = null;
        target.bankdataLinearLayout = null;

        // Detaching the listeners removes the views' references to the fragment held through
        // TopUpClickListener.
        directDebitButtonView.setOnClickListener(null);
        directDebitButtonView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
