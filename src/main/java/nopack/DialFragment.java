package nopack;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * Postpaid pack screen shown when no pack can be booked: a single line saying that no options are
 * available.
 */
public final class DialFragment extends BaseFragment<Object> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_no_packs;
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
