package de.symetix.mappecc.client.android.feature.rating;

import android.os.Bundle;

import app.rating.StarRatingFragment;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

/**
 * Screen of the app rating. It starts with the star rating; a low rating goes on to the feedback
 * step, every rating ends with the thank-you step (the fragments move on by themselves).
 */
@SuppressWarnings("rawtypes")
public final class RatingActivity extends B2PActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(new StarRatingFragment());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rating;
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }
}
