/*
 * Shows the details of one pack before it is cancelled and starts the cancellation from its
 * button. The pack arrives in packDataModel, set by PackCancelFragment.openCancelConfirm, and
 * attachPresenter copies it to the presenter, which fills the bound text views and sends the
 * cancel request. Both title methods read the presenter's pack data, so they need the presenter
 * attached first.
 */
package de.symetix.mappecc.client.android.feature.pack.cancelconfirm;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import io.Logger;

import app.topup.view.TopUpView;

/**
 * Displays a summary of the selected pack to be cancelled.
 */
public class PackCancelConfirmFragment extends BaseFragment<PackCancelConfirmPresenter> implements TopUpView {

    @BindView(R.id.tv_pack_cancel_name)
    TextView nameTextView;
    @BindView(R.id.tv_pack_cancel_description_title)
    TextView descriptionTitleTextView;
    @BindView(R.id.tv_pack_cancel_date)
    TextView dateTextView;
    @BindView(R.id.tv_pack_cancel_description)
    TextView descriptionTextView;


    public static final int NO_VALUE = 0;

    @Override
    public final int getTitleResId() {
        // Looks up a string resource whose name is the pack's cancel title; getIdentifier returns
        // 0 when no such resource exists.
        return getResources().getIdentifier(((PackCancelConfirmPresenter) presenter).packDataModel.getPackNameCancelTitle(), "string", getActivity().getPackageName());
    }

    @Override
    public final String getTitle() {
        String packNameCancelTitle = ((PackCancelConfirmPresenter) presenter).packDataModel.getPackNameCancelTitle();
        // Passes the same cancel title name to the localizer, with null as its second argument,
        // for the displayed title.
        return ((MoeLocalizer) localizer).getLocalizedString(packNameCancelTitle, null);
    }

    @Override
    public final int getLayoutId() {
      return R.layout.fragment_pack_cancel_confirm;
    }


    /**
     * Must be set before the presenter is attached, or the presenter receives null and its methods
     * fail.
     */
    public PackDataModel packDataModel;

    @Override
    public void attachPresenter(PackCancelConfirmPresenter presenter) {
        // The copy comes before super.attachPresenter, so the presenter already has the pack when
        // the base fragment starts using it.
        presenter.packDataModel = this.packDataModel;
        super.attachPresenter(presenter);
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @OnClick(R.id.btn_unbook)
    public void onCancelConfirmClicked() {
        Logger.INSTANCE.log("entered...", new Object[0]);



        // Clicks are debounced by the view binding, so a fast double tap sends one cancel request.
        PackCancelConfirmPresenter presenter = (PackCancelConfirmPresenter) this.presenter;
        presenter.confirmCancel();
    }
}
