package de.symetix.mappecc.client.android.feature.pack.postpaid;

import android.content.Context;
import android.os.Bundle;

import app.pack.PackPostpaidLauncher;
import app.pack.PackPostpaidPresenter;
import app.pack.PackPostpaidView;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackgroupModel;

/**
 * The postpaid options screen. It hosts the pack list, the booking confirmation or, when no pack
 * can be booked, the dial screen; the presenter picks one each time the screen resumes. The pack
 * group comes in as "arg_pack_data", "pack_book_confirm" asks for the confirmation of the pack in
 * "arg_packmodel".
 */
public final class PackPostpaidActivity extends B2PActivity<PackPostpaidPresenter> implements PackPostpaidView {
    public static final Companion Companion = new Companion();

    /** Opens the screen for the packs of packgroupModel. */
    public static void launch(Context context, PackgroupModel packgroupModel) {
        PackPostpaidLauncher.launch(context, packgroupModel);
    }

    @Override
    public void setPresenter(PackPostpaidPresenter presenter) {
        super.setPresenter(presenter);
        presenter.packPostpaidActivityView = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackPostpaidPresenter presenter = (PackPostpaidPresenter) this.presenter;
        Bundle extras = getIntent().getExtras();
        if (presenter != null) {
            presenter.packPostpaidActivityView = this;
            if (extras != null) {
                presenter.packgroupModel = (PackgroupModel) extras.getSerializable("arg_pack_data");
                presenter.selectedPack = (PackModel) extras.getSerializable("arg_packmodel");
                presenter.showConfirm = extras.getBoolean("pack_book_confirm", false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pack_postpaid;
    }

    @Override
    public int getTitleResId() {
        return R.string.screen_navigation_option_booking_group_selection_title;
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    /** Kotlin-style companion of the screen; launch opens it. */
    public static final class Companion {
        public void launch(Context context, PackgroupModel packgroupModel) {
            PackPostpaidLauncher.launch(context, packgroupModel);
        }
    }
}
