/*
 * Shows the list of packs that can be cancelled, with PackCancelPresenter building one card per
 * pack into contentLinearLayout. A tap on a card calls openCancelConfirm, which gives the
 * confirmation screen its pack data before that screen is shown. The info button logs and
 * navigates to BelmeLinFragment.
 */
package de.symetix.mappecc.client.android.feature.pack.cancel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.feature.pack.cancelconfirm.PackCancelConfirmFragment;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;

import io.Logger;

import packcancel.PackCancelView;

/**
 * Lists the packs that can be cancelled.
 */
public class PackCancelFragment extends BaseFragment<PackCancelPresenter> implements PackCancelView {


    /**
     * Bound by PackCancelFragment_ViewBinding; the presenter casts its view back to this fragment
     * to reach this container.
     */
    @BindView(R.id.ll_unbook_content)
    LinearLayout contentLinearLayout;

    /**
     * Opens the cancel confirmation screen for the given pack.
     */
    public static void openCancelConfirm(PackCancelFragment fragment, PackModel model) {
        // packDataModel must be set before the fragment is shown, because its attachPresenter
        // copies it into the confirm presenter.
        PackCancelConfirmFragment confirmFragment = new PackCancelConfirmFragment();
        // The context is cast to B2PActivity, so the fragment must be attached to such an
        // activity, or the cast fails.
        confirmFragment.packDataModel = new PackDataModel(model, fragment.localizer);
        ((B2PActivity) fragment.getContext()).showFragment(confirmFragment);
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_option_cancel_pack_selection_title;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_pack_cancel;
    }

    @Override
    public void attachPresenter(PackCancelPresenter presenter) {
        super.attachPresenter(presenter);
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }




    /**
     * Wired through the debounced listener in PackCancelFragment_ViewBinding.
     */
    @OnClick(R.id.bt_unbook_info)
    public void onInfoClicked(View v) {
        Logger.INSTANCE.log("entered...", new Object[0]);


        BelmeLinFragment fragment = new BelmeLinFragment();
        navigateTo(fragment);
    }

}
