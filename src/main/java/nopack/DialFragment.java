package nopack;

import android.view.View;

import app.click.ClickRouter;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * Postpaid pack screen shown when no pack can be booked: a line saying that no options are available
 * and the hotline button, which opens the dialer with the hotline number (ClickRouter 18, through
 * its HotlinePresenter).
 */
public final class DialFragment extends BaseFragment<Object> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_no_packs;
    }

    @Override
    public final void bindViews(View rootView) {
        rootView.findViewById(R.id.bt_option_booking_pack_postpaid_hotline).setOnClickListener(new ClickRouter(18, this));
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_option_booking_pack_postpaid_headline;
    }

    @Override
    public final boolean usesBackButton() {
        return true;
    }
}
