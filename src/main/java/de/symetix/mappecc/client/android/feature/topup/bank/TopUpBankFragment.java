/*
 * Bank top-up screen with a horizontal strip of deposit cards and a next button. Its presenter, a
 * TopUpBankModel, fills the strip and tracks the chosen amount.
 */
package de.symetix.mappecc.client.android.feature.topup.bank;

import android.widget.HorizontalScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import app.box7error.DialogAction;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

import topupviews.TopUpBankView;

import usecase.UseCaseRunner;

public class TopUpBankFragment extends BaseFragment<TopUpBankModel> implements TopUpBankView {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Package-private so the generated binding can set it. A DepositTouchListener enables it when
     * a card is chosen, and TopUpBankModel disables it while loading.
     */
    @BindView(R.id.btn_go_next)
    MoeButton nextButton;

    @BindView(R.id.sv_topup_bank)
    HorizontalScrollView horizontalScrollView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_top_up_bank;
    }

    @Override
    public final int getTitleResource() {
        return R.string.screen_navigation_recharge_directdebit_title;
    }

    @Override
    public final boolean isTabbarVisible() {
        return true;
    }

    @OnClick(R.id.btn_go_next)
    public void nextButton() {
        // Runs a mode-2 TopUpBankPresenter. On success it opens the overview for the selected
        // amount, or shows a dialog when no amount is selected.
        TopUpBankModel model = (TopUpBankModel) presenter;
        ((BaseFragment) model.view).showProgressDialog();
        TopUpBankPresenter handler = new TopUpBankPresenter(model, model.view, DialogAction.JUST_DIALOG, 2);
        ((UseCaseRunner) model.repository).execute(handler);
    }

    @Override
    public void setPresenter(TopUpBankModel topUpBankModel) {
        super.setPresenter(topUpBankModel);
    }
}
