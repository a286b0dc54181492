/*
 * A card that inflates a layout with a details container and an info link, then fills the
 * container from a list of ContractDetail entries. Each entry becomes a ContractDetailView with
 * label and value texts, and its label is coloured, and for one type also underlined, according to
 * the entry's item type. Link text and click listener are handed straight to the
 * InfoLinkComponent.
 */
package de.symetix.mappecc.client.android.common.component.contract;

import app.common.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.infolink.InfoLinkComponent;

import java.util.List;

import contractmodels.ContractDetail;
import contractdetails.ContractDetailView;

public final class ContractDetailsComponent extends CardView {

    public final LinearLayout detailsContainer;
    public final InfoLinkComponent linkView;

    public ContractDetailsComponent(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout is inflated into this card before the lookups below, which cast the found
        // views and fail if the layout lacks them or has other types.
        View.inflate(getContext(), R.layout.layout_contract_details, this);
        View findViewById = findViewById(R.id.contract_details_container);
        this.detailsContainer = (LinearLayout) findViewById;
        View findViewById2 = findViewById(R.id.contract_details_link_container);
        this.linkView = (InfoLinkComponent) findViewById2;
    }

    public final void setContractDetails(List<ContractDetail> contractDetails) {
        LinearLayout linearLayout = this.detailsContainer;
        // Clearing first means a second call replaces the rows; an empty list leaves the container
        // empty.
        linearLayout.removeAllViews();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        LayoutParams params = new LayoutParams(-1, -2);
        params.setMargins(0, 0, 0, DensityUtils.dpToPx(8f));
        int i = 0;
        for (ContractDetail contractDetail : contractDetails) {
            int i2 = i + 1;
            Context context = getContext();
            ContractDetailView contractDetailView = new ContractDetailView(context);
            contractDetailView.setLabelText(contractDetail.title);
            contractDetailView.setValueText(contractDetail.text);
            // An item type other than NORMAL, RED or UNDERLINED keeps the view's default label
            // colour.
            switch (contractDetail.itemType) {
                case NORMAL:
                    contractDetailView.setLabelTextColor(ContextCompat.getColor(getContext(), R.color.contract_bullet_label_normal));
                    break;
                case RED:
                    contractDetailView.setLabelTextColor(ContextCompat.getColor(getContext(), R.color.contract_bullet_label_red));
                    break;
                case UNDERLINED:
                    contractDetailView.setLabelTextColor(ContextCompat.getColor(getContext(), R.color.contract_bullet_label_link));
                    TextView textView = contractDetailView.labelTextView;
                    // 8 is the underline paint flag
                    textView.setPaintFlags(textView.getPaintFlags() | 8);
                    break;
                default:
                    break;
            }
            // Only the last row is added without the 8dp bottom margin. For example, with three
            // details the rows at indices 0 and 1 get the gap, and index 2 does not.
            if (i != contractDetails.size() - 1) {
                linearLayout.addView(contractDetailView, params);
            } else {
                linearLayout.addView(contractDetailView);
            }
            i = i2;
        }
    }

    public final void setContractDetailsLink(String value) {
        // Only the link component's text and listener are changed; the list rows are left as they
        // are.
        this.linkView.setLinkText(value);
    }

    public final void setContractDetailsLinkClickListener(OnClickListener listener) {
        this.linkView.setOnClickListener(listener);
    }
}
