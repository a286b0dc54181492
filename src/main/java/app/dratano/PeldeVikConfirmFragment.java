/*
 * Shows the confirmation screen for booking a pack and lets the presenter fill it through the
 * contract setters. onCreateView builds the presenter's pack data from the serialized pack in the
 * fragment arguments before it delegates to the base class, and both title methods read that data.
 * bindViews looks up the widgets, wires the confirm button and hides the teaser area, which
 * setTeaserContent can later fill and show again. The two title setters switch between the plain
 * and the bonus title layouts so that only one of them is visible.
 */
package app.dratano;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgeView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.common.component.legalpill.LegalPilleView;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import app.click.ClickRouter;

import localization.Localizer;

public class PeldeVikConfirmFragment extends BaseFragment<PackConfirmPresenter> implements PeldeVikContract {
    public static final int DEFAULT_FLAGS = 0;

    public LinearLayout teaserArea;

    public TextView priceText;

    /**
     * Only one of the two title layouts is visible at a time: setTitle shows the plain one and
     * setBonusBadgeTitle the bonus one.
     */
    public LinearLayout bonusTitleLayout;

    public LinearLayout plainTitleLayout;

    public TextView bonusTitleText;

    public TextView plainTitleText;

    public MoeButton confirmButton;

    /**
     * Its content layout grows with each setDetailsView call and is never cleared in this class.
     */
    public ExpandableAndroidView detailsView;

    public RecyclerView packagesList;

    public LinearLayout bookingLayout;

    public BonusBadgeView bonusBadgeView;

    public LegalPilleView legalPillView;

    @Override
    public final void bindViews(View view) {
        // Each cast assumes the layout id refers to a widget of that type; a mismatch fails here
        // with a ClassCastException.
        this.teaserArea = (LinearLayout) view.findViewById(R.id.ll_pack_teaser_area);
        view.findViewById(R.id.view_seperator1);
        this.bonusTitleLayout = (LinearLayout) view.findViewById(R.id.ll_title_with_bonus_pack);
        this.plainTitleLayout = (LinearLayout) view.findViewById(R.id.ll_title_without_bonus_pack);
        this.bonusTitleText = (TextView) view.findViewById(R.id.tv_title_with_bonus_pack);
        this.plainTitleText = (TextView) view.findViewById(R.id.tv_title_without_bonus_pack);
        this.priceText = (TextView) view.findViewById(R.id.tv_pack_price);
        this.confirmButton = (MoeButton) view.findViewById(R.id.bt_pack_book_confirm);
        this.detailsView = (ExpandableAndroidView) view.findViewById(R.id.expandable_pack_details);
        this.packagesList = (RecyclerView) view.findViewById(R.id.rv_packages);
        this.bookingLayout = (LinearLayout) view.findViewById(R.id.ll_pack_booking);
        this.legalPillView = (LegalPilleView) view.findViewById(R.id.legal_pille_view_pack_book);
        this.bonusBadgeView = (BonusBadgeView) view.findViewById(R.id.bonus_badge_view);

        // The listener is wired and the teaser area hidden only after all fields are assigned,
        // because both steps read them.
        bindActions();
        hideBonusTeaserArea();
    }

    private void bindActions() {
        // The click goes to a shared router that receives this fragment.
        confirmButton.setOnClickListener(new ClickRouter(16, PeldeVikConfirmFragment.this));
    }

    public final void hideBonusTeaserArea() {
        // The view at index 0, where setTeaserContent inserts teasers, is removed only when the
        // area has exactly two children; with any other count nothing is removed and the area is
        // just hidden.
        if (teaserArea.getChildCount() == 2) {
            teaserArea.removeViewAt(0);
        }
        teaserArea.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_pack_book_confirm;
    }

    @Override
    public final int getTitleResId() {
        // Looks up a string resource named after the pack's navigation bar name; getIdentifier
        // returns 0 when no resource has that name.
        Resources resources = getResources();
        PackConfirmPresenter presenter = this.presenter;
        PackDataModel packDataModel = presenter.packData;
        String packName = packDataModel.getPackNameForNavigationBar();
        return resources.getIdentifier(packName, "string", (getActivity()).getPackageName());
    }

    @Override
    public final String getTitle() {
        Localizer localizer = this.localizer;
        PackConfirmPresenter presenter = this.presenter;
        PackDataModel packDataModel = presenter.packData;
        String packName = packDataModel.getPackNameForNavigationBar();
        // Resolves the same pack name as getTitleResId, but through the localizer instead of app
        // resources.
        return ((MoeLocalizer) localizer).getStringByKey(packName, null);
    }

    @Override
    public final boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PackConfirmPresenter presenter = this.presenter;

        // The arguments must hold a serialized PackModel under this key. The pack data is set
        // before delegating because the title methods read presenter.packData.
        Bundle arguments = getArguments();
        PackModel packModel = (PackModel) arguments.getSerializable("arg_packmodel");
        presenter.packData = new PackDataModel(packModel, presenter.properties);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // ---- PeldeVikContract: the presenter fills the screen through these ----

    @Override
    public final void setVisibilityLegalPill(boolean visible) {
        legalPillView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setTitle(String title) {
        // Both title texts get the same string, so whichever layout is visible shows it.
        plainTitleText.setText(title);
        bonusTitleText.setText(title);
        plainTitleLayout.setVisibility(View.VISIBLE);
        bonusTitleLayout.setVisibility(View.GONE);
    }

    @Override
    public final void setTeaserContent(String teaser) {
        // Each call adds a new TextView at the top of the teaser area, so repeated calls stack
        // teasers with the newest first.
        TextView teaserText = new TextView(getContext());
        teaserText.setText(teaser);
        teaserArea.addView(teaserText, 0);
        teaserArea.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setPackData(PackDataModel packData, String priceDescription, Spanned legalHint) {
        priceText.setText(priceDescription);
        legalPillView.setText(legalHint);
    }

    @Override
    public final void setDetailsView(String header, String detail) {
        // Appends a header and detail pair to the expandable view's content; earlier pairs stay,
        // so the order of calls sets the order on screen.
        TextView headerText = new TextView(getContext());
        headerText.setText(header);
        detailsView.contentLayout.addView(headerText);
        TextView detailText = new TextView(getContext());
        detailText.setText(detail);
        detailsView.contentLayout.addView(detailText);
    }

    @Override
    public final void setButtonText(String buttonText) {
        confirmButton.setText(buttonText);
    }

    @Override
    public final void setBonusBadgeTitle(String title, String subtitle) {
        bonusBadgeView.setTitle(title);
        bonusBadgeView.setSubTitle(subtitle);
        bonusTitleLayout.setVisibility(View.VISIBLE);
        plainTitleLayout.setVisibility(View.GONE);
    }

    @Override
    public final void setBookingLayoutVisibility(int visibility) {
        bookingLayout.setVisibility(visibility);
    }

    @Override
    public final void finishScreen() {
        // Closing the screen is left to the host activity.
        hostActivity.finishScreen();
    }
}
