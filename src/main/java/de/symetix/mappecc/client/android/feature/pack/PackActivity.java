/*
 * Activity that hosts the pack screens in a frame with the bottom tab bar and picks one fragment
 * per intent from boolean extras. handleIntent runs on first setup unless killedWithFragments is
 * set, and again for each new intent. Each run is followed by dismissing the presenter's dialogs.
 * The flags are checked in a fixed order: cancel, overview, book, book confirm and VAS info. The
 * first true flag decides the fragment, and an intent with none of them only logs. On every resume
 * the options tab is marked in the bottom navigation.
 */
package de.symetix.mappecc.client.android.feature.pack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.dratano.PeldeVikConfirmFragment;
import app.tallavo.ContactSyncCore;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackgroupModel;
import de.symetix.mappecc.client.android.feature.pack.book.PeldeVikFragment;
import de.symetix.mappecc.client.android.feature.pack.cancel.PackCancelFragment;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;

import io.Logger3;

import java.util.ArrayList;

import javax.inject.Inject;

import navigation.MainTab;

public class PackActivity	extends B2PActivity
							implements ActionListener
{
    @Override
    public final int getLayoutResId()
    {
        return R.layout.activity_frame_with_tabbar;
    }

    @Override
    public final int getTitleResId()
    {
        return 0;
    }

    @Inject
    BaseView2 presenter;

    /**
     * Builds an intent that sets only the overview flag, so handleIntent shows the overview
     * fragment.
     */
    public static Intent createOverviewIntent(Context context)
    {
        Intent intent = new Intent(context, PackActivity.class);

        Bundle extras = new Bundle();
        extras.putBoolean("bundle_pack_overview", true);

        intent.putExtras(extras);

        return intent;
    }

    @Override
    public final void initView()
    {
        // When killedWithFragments is set, the launching intent is not handled again and no
        // fragment is added from it here.
        if (!killedWithFragments)
        {
            handleIntent(getIntent());
        }

        presenter.dismissDialogs();
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // The new intent's own flags decide which fragment is shown next.
        handleIntent(intent);

        presenter.dismissDialogs();
    }

    public final void handleIntent(Intent intent)
    {
        Bundle extras;
        boolean                     showOverview    = intent.getBooleanExtra("bundle_pack_overview", false);
        boolean                     showPeldeVik     = intent.getBooleanExtra("bundle_pack_book", false);
        boolean                     showPeldeVikConfirm = intent.getBooleanExtra("bundle_pack_book_confirm", false);
        boolean                     showVASInfo = intent.getBooleanExtra("bundle_display_vas_info", false);
        boolean                     showPackCancel = intent.getBooleanExtra("bundle_pack_cancel", false);
        String                      vasid       = intent.getStringExtra("VAS_ID");
        BaseFragment fragment    = null;

        // Precedence example: an intent with both bundle_pack_cancel and bundle_pack_overview set
        // to true opens the cancel fragment, because cancel is checked first.
        if (showPackCancel)
        {
            fragment = new PackCancelFragment();
        }
        else if (showOverview)
        {
            fragment = new BelmeLinFragment();
        }
        else if (showPeldeVik)
        {
            // Extras are present here, since the book flag was read from them.
            extras = intent.getExtras();
            DisplayGroupModel       dgm         = (DisplayGroupModel) extras.get("bundle_display_group_model");
            PackgroupModel packgroupModel = (PackgroupModel) extras.get("bundle_display_group_pack_list");
            // Both models are required; if either is missing, the branch returns without showing a
            // fragment.
            if (dgm != null && packgroupModel != null)
            {
                PeldeVikFragment peldeVikFragment = new PeldeVikFragment();

                Bundle args = new Bundle();
                args.putSerializable("arg_display_group", dgm);
                // The pack collection is copied into an ArrayList so it can be stored as a
                // Serializable argument.
                args.putSerializable("arg_packmodels", new ArrayList<>(packgroupModel.getPacks()));

                peldeVikFragment.setArguments(args);

                showFragment(peldeVikFragment);
            }

            // Returns early because this branch, like the confirm branch, calls showFragment
            // itself.
            return;
        }
        else if (showPeldeVikConfirm)
        {
            extras = intent.getExtras();
            PackModel pack = (PackModel) extras.get("bundle_pack_model");

            PeldeVikConfirmFragment confirmFragment = new PeldeVikConfirmFragment();
            Bundle args = new Bundle();
            // The pack model is passed as found, even when the extra is absent and the value is
            // null.
            args.putSerializable("arg_packmodel", pack);

            confirmFragment.setArguments(args);
            showFragment(confirmFragment);

            return;
        }
        else if (showVASInfo)
        {
            fragment = new ContactSyncCore();
            Bundle args = new Bundle();
            args.putSerializable("SHOW_VAS_FROM_TEASER", true);
            // vasid is null when the intent carries no VAS_ID extra.
            args.putString("VAS_ID", vasid);
            fragment.setArguments(args);
        }
        else
        {
            Logger3.INSTANCE.log("There is no PackFragment anymore | or the extras are null", new Object[0]);
            return;
        }

        showFragment(fragment);
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        bottomNavigationView.selectItem(MainTab.OPTIONS);
    }

    /**
     * Left empty, so actions reported to this listener have no effect.
     */
    @Override
    public final void onAction()
    {

    }
}
