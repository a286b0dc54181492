/*
 * Screen fragment for managing multi-login subscriptions, shown with a toolbar and one
 * RecyclerView found in bindViews. Its public adapter and swipe fields stay null until the
 * presenter's showError creates and wires them, and the presenter's callbacks then update those
 * adapters directly.
 */
package app.multilogin2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.multilogin3.MultiLoginHeaderAdapter;
import app.multilogin3.MultiLoginManagingAdapter;
import app.multilogin3.MultiLoginSubheaderAdapter;
import app.swipe.SwipeController;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
public final class MultiLoginFragment extends BaseFragment<MultiLoginPresenter> implements MultiLoginView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the swipe controller that the presenter builds in showError.
     */
    public SwipeController itemTouchHelper;
    public MultiLoginHeaderAdapter headerAdapter;
    public MultiLoginManagingAdapter managingListAdapter;
    public MultiLoginSubheaderAdapter subHeaderAdapter;
    public RecyclerView recyclerView;

    /**
     * Throws UninitializedPropertyAccessException instead of returning null while the presenter
     * has not yet created the adapter; the subheader getter below works the same way.
     */
    public final MultiLoginManagingAdapter getManagingListAdapter() {
        MultiLoginManagingAdapter multiLoginManagingAdapter = this.managingListAdapter;
        if (multiLoginManagingAdapter != null) {
            return multiLoginManagingAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("multiLoginManagingListAdapter");
        throw null;
    }

    public final MultiLoginSubheaderAdapter getManagingSubHeaderAdapter() {
        MultiLoginSubheaderAdapter multiLoginSubheaderAdapter = this.subHeaderAdapter;
        if (multiLoginSubheaderAdapter != null) {
            return multiLoginSubheaderAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("multiLoginManagingSubHeaderAdapter");
        throw null;
    }

    @Override
    public void setPresenter(MultiLoginPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_multilogin;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_navigation_personal_data_multilogin_managing_title;
    }

    @Override
    public final void bindViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // Stays null when the layout lacks this id; the presenter null-checks it before setting
        // the adapter and the decoration.
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.idListMultiLogin);
    }

    @Override
    public final boolean showsToolbar() {
        return true;
    }
}
