/*
 * Fragment for the pack overview screen, built from the fragment_pack_overview layout. initViews
 * looks up the header texts, containers and cancel button. The cancel click is wired through the
 * view binding class and opens PackCancelFragment. addVasOfferCard appends one card per VasModel
 * to the external VAS container, fills it from localizer keys built from the model id, and reveals
 * the VAS title once any card exists. The fields are public so that the presenter and binding code
 * can reach the views directly.
 */
package de.symetix.mappecc.client.android.feature.pack.overview;

import app.common.DensityUtils;
import app.pack.carousel.CarouselCallbacks;
import app.pack.carousel.PackCarouselView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.feature.pack.cancel.PackCancelFragment;
import de.symetix.mappecc.client.android.feature.pack.vas.VasModel;

import io.Logger;



public class BelmeLinFragment extends BaseFragment<BelmeLinPresenter> implements BelmeLinView, CarouselCallbacks {
    public static final String TAG = BelmeLinFragment.class.getSimpleName();

    public TextView groupHeaderTextView;
    public TextView introTextView, pendingOrderView;
    public TextView prominentTitleView;
    public TextView vasPacksTitle;
    public LinearLayout prominentContainer;
    public LinearLayout vasExternal;
    public LinearLayout packGroupContainer;
    public MoeButton cancelButton;
    public PackCarouselView packCarouselView;
    DensityUtils vasPresenter;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_pack_overview;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_option_booking_group_selection_title;
    }

    /**
     * The listener for bt_cancel is set up in BelmeLinFragment_ViewBinding, not from an id on
     * this annotation.
     */
    @OnClick
    public void onCancelCliked() {
        Logger.tree.debug("entered...");
        showFragment(new PackCancelFragment());
    }

    @Override
    public void attachPresenter(BelmeLinPresenter presenter) {
        super.attachPresenter(presenter);
    }

    @Override
    public final boolean showsNavigationBack() {
        return true;
    }

    @Override
    public final void initViews(View v) {

        groupHeaderTextView = v.findViewById(R.id.tv_pack_options_header);
        introTextView = v.findViewById(R.id.tv_option_hint);
        pendingOrderView = v.findViewById(R.id.tv_bookable_packs_order_pending);
        prominentTitleView = v.findViewById(R.id.tv_prominent_pack_options_title);
        cancelButton = v.findViewById(R.id.bt_cancel);
        prominentContainer = v.findViewById(R.id.ll_prominent_pack_options);
        packGroupContainer = v.findViewById(R.id.ll_pack_families);
        vasExternal = v.findViewById(R.id.ll_vas_external);
        vasPacksTitle = v.findViewById(R.id.tv_vas_packs_title);
    }
    public final void addVasOfferCard(VasModel vasModel) {

        // The card view needs the activity as its context, so a fragment that is no longer
        // attached returns early and adds nothing, leaving the title hidden.
        if (getActivity() == null) {
            Logger.tree.debug("fragments activity already destroyed, no point to add custom view anymore");
            return;
        }
        app.tallavo.BelmeLinView overviewCard = new app.tallavo.BelmeLinView(getActivity());
        overviewCard.setVasModel(vasModel);

        // Header and detail keys are built from the model id, so id 7 reads
        // "externalOfferDetails_offer_7_card_header" and
        // "externalOfferDetails_offer_7_card_detail".
        String title = localizer.getString(null, "externalOfferDetails_offer_" + vasModel.getId() + "_card_header", null);
        String detail = localizer.getString(null, "externalOfferDetails_offer_" + vasModel.getId() + "_card_detail", null);
        // The image key is not resolved through the localizer; the key string itself is handed to
        // the icon view's setImage.
        String image = "externalOfferDetails_offer_" + vasModel.getId() + "_card_image";
        overviewCard.setName(title);
        overviewCard.setDescription(detail);
        overviewCard.iconView.setImage(image, null);
        // Cards are appended in call order, so repeated calls with the same model add duplicate
        // cards.
        vasExternal.addView(overviewCard);

        // Set on every call and never hidden here, so the title stays visible from the first added
        // card onward.
        vasPacksTitle.setVisibility(View.VISIBLE);
    }
}
