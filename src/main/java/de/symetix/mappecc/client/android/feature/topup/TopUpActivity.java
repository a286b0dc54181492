/*
 * Entry screen of the top-up flow. It reads its launch extras, gives the post-recharge destination
 * to the presenter, and then either shows the voucher fragment or starts the bank path. The bank
 * path shows a progress dialog and builds a CloseAccountUseCase with a TopUpCallback made from the
 * presenter and its view. The TOPUP tab is selected again on each resume, and a KillEvent of type
 * 1 closes the screen.
 */
package de.symetix.mappecc.client.android.feature.topup;

import android.content.Intent;
import android.os.Bundle;

import callbacks.TopUpCallback;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherFragment;

import events.KillEvent;

import timber.log.Timber;
import navigation.MainTab;

import topupscreen.TopUpPresenter;
import app.topup.view.TopUpView;

import topupviews.TopUpNavigator;

import usecase.AccountRepository;
import usecase.CloseAccountUseCase;

public class TopUpActivity extends B2PActivity<TopUpPresenter> implements TopUpView, TopUpNavigator, ActionListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_frame_with_tabbar;
    }

    @Override
    public final int getTitleResource() {
        return 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        bottomNavigationView.selectItem(MainTab.TOPUP);
    }

    @Override
    public final void setUpContent() {
        Intent intent = getIntent();
        String page = intent.getStringExtra("page");
        // When extras are missing, the tab bar defaults to shown while page and destination stay
        // null; that selects the bank path and stores a null destination.
        boolean isTabbarEnabled = intent.getBooleanExtra("displayTabbar", true);
        String payload = intent.getStringExtra("ARG_DESTINATION_AFTER_RECHARGING");
        TopUpPresenter topUpPresenter = (TopUpPresenter) presenter;
        topUpPresenter.destinationAfterRecharging = payload;
        TopUpView view = topUpPresenter.view;

        // The literal comes first, so a null page falls through to the bank path instead of
        // throwing. The presenter's view must be a TopUpActivity for the cast below to work.
        if ("voucher".equals(page)) {
            ((TopUpActivity) view).showVoucherFragment(payload, isTabbarEnabled);

        } else {
            //bank payment is handled as default
            ((BaseView2) view).showProgressDialog();
            TopUpCallback callback = new TopUpCallback(topUpPresenter, view, 16);
            AccountRepository repository = (AccountRepository) topUpPresenter.repository;
            // The presenter's repository must be an AccountRepository; its executor and scheduler
            // are passed straight through to the use case.
            new CloseAccountUseCase(repository, callback, repository.executor, repository.scheduler, 0);
        }
    }

    public final void showVoucherFragment(String destination, boolean tabbarEnabled) {
        TopUpVoucherFragment fragment = new TopUpVoucherFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("displayTabbar", tabbarEnabled);
        bundle.putString("ARG_DESTINATION_AFTER_RECHARGING", destination);
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    public void attachPresenter(BaseView presenter) {
        // Throws ClassCastException for any BaseView that is not a TopUpPresenter.
        storePresenter((TopUpPresenter) presenter);
    }

    public void storePresenter(TopUpPresenter topUpPresenter) {
        presenter = topUpPresenter;
    }

    @Override
    public final void onAction() {
    }

    @eventbus.Subscribe
    public void onKillReceived(KillEvent e) {
        // Other event types are ignored and the screen stays open.
        if (e.type == 1) {
            Timber.d("entered...");
            finish();
        }
    }
}
