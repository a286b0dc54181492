/*
 * Shows a deposit amount with its currency on a card and switches the card between a selected and
 * an unselected look. The constructor inflates the layout into the card and keeps references to
 * the background container and the two text views. applySelectedState then changes the container
 * drawable, both text colours and the card elevation together, so the three views always show the
 * same state.
 */
package app.deposit;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import androidx.core.content.ContextCompat;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

import kotlin.jvm.internal.Intrinsics;
public final class DepositSelectorView extends CardView {

    public static final int DEFAULT_STATE = 0;
    public LinearLayout llDeposit;
    public MoeTextView tvPrice;
    public MoeTextView tvCurrency;

    /**
     * The two-argument super call passes no attribute set. The views can be looked up only after
     * the inflate below, because the children do not exist until the layout is attached to this
     * card.
     */
    public DepositSelectorView(final Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this card as the root attaches the layout's views directly under the
        // card, which is why findViewById on the card itself finds them.
        View.inflate(context, R.layout.layout_deposit_selector, this);
        View findViewById = findViewById(R.id.ll_deposit);
        // Each lookup is checked right away. A layout without one of these ids fails here in the
        // constructor instead of later, when the state is applied.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        llDeposit = (LinearLayout) findViewById;
        View findViewById2 = findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        tvPrice = (MoeTextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_currency);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        tvCurrency = (MoeTextView) findViewById3;
    }

    /**
     * Both branches make the same four changes with pressed or unpressed resources. For example,
     * true sets the deposit_pressed background, the pressed colour on price and currency, and the
     * selected elevation. The state is not stored, so repeated calls are harmless and the caller
     * keeps track of which card is selected.
     */
    public final void applySelectedState(boolean selected) {
        if (selected) {
            LinearLayout linearLayout = llDeposit;
            // The constructor assigns all three fields, so these checks fire only if a public
            // field was later set to null; the exception then names the affected view.
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_deposit");
                throw null;
            }
            linearLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.deposit_pressed));

            TextView tvPrice = this.tvPrice;
            if (tvPrice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_price");
                throw null;
            }
            tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.deposit_selector_text_color_pressed));

            TextView tvCurrency = this.tvCurrency;
            if (tvCurrency == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_currency");
                throw null;
            }

            tvCurrency.setTextColor(ContextCompat.getColor(getContext(), R.color.deposit_selector_text_color_pressed));
            // getDimension returns pixels for the current screen density, so the shadow depth of
            // selected and unselected cards follows the dimension resources.
            this.setCardElevation(this.getResources().getDimension(R.dimen.card_elevation_deposit_selector_selected));
        } else {
            LinearLayout linearLayout2 = this.llDeposit;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_deposit");
                throw null;
            }
            linearLayout2.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.deposit_unpressed));
            TextView tvPrice2 = this.tvPrice;
            if (tvPrice2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_price");
                throw null;
            }
            tvPrice2.setTextColor(ContextCompat.getColor(this.getContext(), R.color.deposit_selector_text_color_unpressed));
            TextView tvCurrency2 = this.tvCurrency;
            if (tvCurrency2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_currency");
                throw null;
            }
            tvCurrency2.setTextColor(ContextCompat.getColor(getContext(), R.color.deposit_selector_text_color_unpressed));
            setCardElevation(this.getResources().getDimension(R.dimen.card_elevation_deposit_selector_unselected));
        }

    }
}
