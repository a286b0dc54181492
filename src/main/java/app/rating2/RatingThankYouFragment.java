package app.rating2;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * Last step of the app rating: thanks the user; its button closes the rating.
 */
public final class RatingThankYouFragment extends BaseFragment<RatingThankYouPresenter> implements RatingThankYouView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rating_thank_you;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void bindViews(View rootView) {
        rootView.findViewById(R.id.bt_rating_thank_you_close).setOnClickListener(v -> requireActivity().finish());
    }

    /** Back closes the rating too. */
    @Override
    public boolean onBackPressed() {
        requireActivity().finish();
        return true;
    }
}
