/*
 * A card showing the current credit balance, with a top-up button. The constructor inflates the
 * layout, asks the application injector to prepare current-credit dependencies and keeps the
 * context. It then wires the button to a click router that has this view as its target. The view
 * acts as its own credit listener.
 */
package de.symetix.mappecc.client.android.feature.homescreen.currentcredit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.click.ClickRouter;

import creditview.CreditViewListener;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

import v4.CreditViewModel;

public class CurrentCreditView extends CardView implements CreditViewListener {

    /**
     * Filled from the layout in the constructor; nothing here writes the balance text.
     */
    public TextView balanceTextView;
    public Context context;
    public CreditViewModel creditViewModel;

    public CurrentCreditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_current_credit, this);

        B2PApplication.injector.prepareCurrentCredit();

        this.context = context;

        balanceTextView = findViewById(R.id.tv_current_credit_balance);
        MoeButton topupButton = findViewById(R.id.bt_current_credit_topup);

        // 11 selects this view's case in the shared click listener
        topupButton.setOnClickListener(new ClickRouter(11, this));
    }
}
