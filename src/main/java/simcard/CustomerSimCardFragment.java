/*
 * Shows the customer's SIM card screen. bindViews looks up the number, PUK, status and technology
 * texts and the lock card in the inflated layout and keeps them in fields. setStatus and
 * setTechnology write into those fields, so they work only after bindViews has run. Before that
 * the fields are null and both setters throw a NullPointerException.
 */
package simcard;

import android.view.View;
import android.widget.TextView;

import app.simcard.CustomerSimCardView;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BasePresenter;

/**
 * The customer's SIM card: its status and technology, and the card to lock it (shown when the
 * lock is enabled).
 */
public final class CustomerSimCardFragment extends BaseFragment<BasePresenter> implements CustomerSimCardView, simcard.CustomerSimCardView {
    public TextView tvSimCardNumber;
    public TextView tvPUKNumber;
    public TextView statusView;
    public TextView technologyView;
    /**
     * Kept as a plain View because only its visibility matters, not its content.
     */
    public View cvSimCardLock;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_sim_card;
    }

    @Override
    public int getTitleResId() {
        return R.string.screen_personal_data_cellview_simcard_title;
    }

    /**
     * Every field is looked up by id; if an id were missing from the layout, that field would stay
     * null.
     */
    @Override
    public void bindViews(View rootView) {
        tvSimCardNumber = rootView.findViewById(R.id.tv_sim_number);
        tvPUKNumber = rootView.findViewById(R.id.tv_puk);
        statusView = rootView.findViewById(R.id.tv_customer_sim_card_status);
        technologyView = rootView.findViewById(R.id.tv_customer_sim_card_technology);
        cvSimCardLock = rootView.findViewById(R.id.cv_customer_sim_card_lock);
    }

    /** status, then detail (may be empty) after it. */
    public void setStatus(String status, String detail) {
        // For example, "Active" with detail "" shows "Active", while "Active" with "2G" shows
        // "Active 2G". A null detail is handled like an empty one, but a null status with a detail
        // would show "null 2G".
        statusView.setText(detail == null || detail.isEmpty() ? status : status + " " + detail);
    }

    public void setTechnology(String technology) {
        technologyView.setText(technology);
    }
}
