package ri;

import android.view.View;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

/**
 * Shown on the postpaid home screen in place of its content when no data can be loaded at all:
 * the no-network title and message.
 */
public final class OfflineInfoFragment extends BaseFragment<Object> {
    /** The tag B2PActivity.showFragment gives it: the simple class name. */
    public static final String TAG = OfflineInfoFragment.class.getSimpleName();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_offline_info;
    }

    @Override
    public void bindViews(View rootView) {
        MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
        ((TextView) rootView.findViewById(R.id.tv_offline_info_title)).setText(moeLocalizer.getString(R.string.raitt_offline_nonetwork_title));
        ((TextView) rootView.findViewById(R.id.tv_offline_info_message)).setText(moeLocalizer.getString(R.string.raitt_offline_nonetwork_message));
    }
}
