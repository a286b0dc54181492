/*
 * Fragment for the empty screen: it inflates fragment_empty, asks for a back button and reports
 * menu id 0. Class initialisation builds and discards an EmptyGuard before setting TAG to the
 * simple class name.
 */
package empty;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

public final class EmptyFragment extends BaseFragment<EmptyPresenter> implements EmptyView {
    public static final String TAG;

    static {
        new EmptyGuard(0);
        TAG = EmptyFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getMenuId() {
        return 0;
    }
}
