/*
 * Confirmation screen for booking a postpaid pack, paired with PeldeVikPostpaidConfirmPresenter.
 * onCreateView builds the presenter's PackDataModel from the serialized PackModel in the
 * "arg_packmodel" argument before the base class creates the view. bindViews looks up each widget
 * and stores it in a public field. The presenter's onResume reads these fields directly to fill in
 * title, price, teasers, legal hint, details and button text. The booking button's clicks go
 * through a ClickRouter.
 */
package peldevik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickRouter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.common.component.legalpill.LegalPilleView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PeldeVikPostpaidConfirmFragment extends BaseFragment<PeldeVikPostpaidConfirmPresenter> implements PeldeVikConfirmView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Widget fields are null until bindViews runs; the presenter throws
     * UninitializedPropertyAccessException when it meets one still null.
     */
    public MoeButton bookingButton;
    public ExpandableAndroidView expandableDetailsView;
    public LegalPilleView legalPilleView;
    public MoeTextView titlePack;
    public TextView packPriceTextView;
    public RecyclerView packRecyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With no presenter injected, the model step is skipped and only the base view is created.
        PeldeVikPostpaidConfirmPresenter peldeVikPostpaidConfirmPresenter = (PeldeVikPostpaidConfirmPresenter) this.presenter;
        if (peldeVikPostpaidConfirmPresenter != null) {
            Bundle arguments = getArguments();
            Serializable serializable = arguments != null ? arguments.getSerializable("arg_packmodel") : null;
            // A missing arguments bundle or missing "arg_packmodel" entry throws
            // NullPointerException here; a value that is not a PackModel fails the cast on the
            // next line.
            Intrinsics.checkNotNull(serializable);
            // Must run before anything calls getPackDataModel, which throws while packDataModel is
            // null.
            peldeVikPostpaidConfirmPresenter.packDataModel = new PackDataModel((PackModel) serializable, peldeVikPostpaidConfirmPresenter.localizer);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void bindViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        View drataNoView = rootView.findViewById(R.id.ll_pack_booking);
        // Each lookup is checked for null and cast to its widget type; a layout lacking one of
        // these ids stops binding with an exception.
        Intrinsics.checkNotNullExpressionValue(drataNoView, "findViewById(...)");
        LinearLayout drataNoLayout = (LinearLayout) drataNoView;
        View headerView = rootView.findViewById(R.id.tv_pack_book_postpaid_confirm_header);
        Intrinsics.checkNotNullExpressionValue(headerView, "findViewById(...)");
        this.titlePack = (MoeTextView) headerView;
        View priceView = rootView.findViewById(R.id.tv_pack_price);
        Intrinsics.checkNotNullExpressionValue(priceView, "findViewById(...)");
        this.packPriceTextView = (TextView) priceView;
        View buttonView = rootView.findViewById(R.id.bt_pack_book_confirm);
        Intrinsics.checkNotNullExpressionValue(buttonView, "findViewById(...)");
        this.bookingButton = (MoeButton) buttonView;
        View detailsView = rootView.findViewById(R.id.expandable_pack_details);
        Intrinsics.checkNotNullExpressionValue(detailsView, "findViewById(...)");
        this.expandableDetailsView = (ExpandableAndroidView) detailsView;
        View recyclerView = rootView.findViewById(R.id.rv_packages);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");
        this.packRecyclerView = (RecyclerView) recyclerView;
        View legalView = rootView.findViewById(R.id.legal_pille_view_pack_book);
        Intrinsics.checkNotNullExpressionValue(legalView, "findViewById(...)");
        this.legalPilleView = (LegalPilleView) legalView;
        MoeButton moeButton = this.bookingButton;
        if (moeButton != null) {
            moeButton.setOnClickListener(new ClickRouter(17, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bookingButton");
            throw null;
        }
    }

    @Override
    public final void finishScreen() {
        this.activity.finishScreen();
    }

    @Override
    public final int getLayoutId() {
        // Layout inflated by the base class; it must contain every id looked up in bindViews.
        return R.layout.fragment_pack_book_postpaid_confirm;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_option_booking_pack_postpaid_headline;
    }

    /**
     * Back navigation and the toolbar are both enabled; the toolbar title comes from
     * getTitleResId.
     */
    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final boolean isToolbarVisible() {
        return true;
    }

    static {
        new PeldeVikConstants(0);
    }
}
