/*
 * Holds the state of the pack booking screen and drives its fragment. The fragment fills
 * activePacks, outdatedPacks and displayGroup, showData stores the view, and the later methods
 * that touch widgets cast that view to PeldeVikFragment. showError chooses between the voucher
 * layout and the plain pack layout, onPauseView rebuilds one row per pack, a row tap ends in
 * navigateToPackDetails, and getParams supplies tracking parameters for the display group.
 */
package de.symetix.mappecc.client.android.feature.pack.book;

import com.google.common.collect.ImmutableMap;

import app.common.HtmlTextUtils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.feature.pack.book.packages.PackagesLayout;

import app.dratano.PeldeVikConfirmFragment;

import listeners.ShopFinderListener;

import localization.Localizer;

import io.Logger;

import tracking.TrackingEvent2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * The pack book presenter.
 */
public final class PeldeVikPresenter implements BaseView {

    /**
     * Active packages.
     */
    public ArrayList<PackModel> activePacks;

    /**
     * Outdated packages.
     */
    public ArrayList<PackModel> outdatedPacks;

    /**
     * The display group.
     */
    public DisplayGroupModel displayGroup;

    /**
     * The view.
     */
    public PeldeVikView view;

    /**
     * The Localizer instance to extract the screen text properties.
     */
    public final Localizer stringProvider;

    public PeldeVikPresenter(final Localizer stringProvider) {
        this.stringProvider = stringProvider;
    }

    /**
     * Switches to the confirm fragment for the selected package.
     *
     * @param pack The selected package.
     */
    public void navigateToPackDetails(final PackModel pack) {
        // view must be a PeldeVikFragment attached to a B2PActivity, which shows the new fragment.
        final Fragment fragment = (PeldeVikFragment) view;
        Logger.INSTANCE.debug("entered...", new Object[0]);

        final PeldeVikConfirmFragment peldeVikConfirmFragment = new PeldeVikConfirmFragment();
        final Bundle args = new Bundle();
        // The confirm fragment reads the chosen pack from its arguments under this key.
        args.putSerializable("arg_packmodel", pack);
        peldeVikConfirmFragment.setArguments(args);
        ((B2PActivity) fragment.getActivity()).showFragment(peldeVikConfirmFragment);
    }

    @Override
    public void showData(final Object data) {
        // Any object passed here becomes the view; the casts elsewhere fail unless it is a
        // PeldeVikFragment.
        view = (PeldeVikView) data;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void clearState() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.OPTION_GROUP_PACKS;
    }

    @Override
    public void showError() {
        // displayGroup must be set before this runs, since getId is called on it directly.
        final String displayGroupId = displayGroup.getId();
        final MoeLocalizer moeLocalizer = (MoeLocalizer) stringProvider;
        // The voucher group list may be separated by commas, semicolons or whitespace, so "g1; g2
        // g3" yields g1, g2 and g3; a null id always takes the plain pack branch.
        if (displayGroupId != null && Arrays.asList(moeLocalizer.getString(R.string.properties_voucherpackgroups_list).split("[,;\\s]+")).contains(displayGroupId)) {
            // The below-description view is shown only when its localized text is non-empty.
            if (!moeLocalizer.getString(R.string.screen_option_booking_packvoucher_description_below).isEmpty()) {
                ((PeldeVikFragment) view).nonExistingVoucherCodeView.setVisibility(View.VISIBLE);
            }
            // Each boolean property is read with false as its default, and each one turns on its
            // own part independently of the others.
            final boolean isVoucherInputViewEnabled = moeLocalizer.getBoolean(R.string.properties_voucherpack_view_enabled, false);
            if (isVoucherInputViewEnabled) {
                ((PeldeVikFragment) view).showVoucherInput();
            }
            final boolean isPeldeVikNewEnabled = moeLocalizer.getBoolean(R.string.properties_voucherpackgroups_extendeddetails_enabled, false);
            final boolean isShopFinderButtonVisible = moeLocalizer.getBoolean(R.string.screen_option_booking_packvoucher_shopfinder_button_enabled, false);
            // The shop finder button gets its listener and becomes visible only when its flag is
            // on.
            if (isShopFinderButtonVisible) {
                final PeldeVikFragment fragment = (PeldeVikFragment) view;
                fragment.shopFinderButton.setOnClickListener(new ShopFinderListener(6, fragment));
                fragment.shopFinderButton.setVisibility(View.VISIBLE);
            }
            // Images and expandable details appear together, and only under the extended-details
            // flag.
            if(isPeldeVikNewEnabled){
                ((PeldeVikFragment) view).showPackImages();
                ((PeldeVikFragment) view).updateExpandableDetails();
            }
        } else {
            // For other groups, outdated packs reveal their header, while an empty active list
            // hides the active pack header instead of showing the description.
            if (!outdatedPacks.isEmpty()) {
                ((PeldeVikFragment) view).outdatedHeaderLayout.setVisibility(View.VISIBLE);
            }
            if (!activePacks.isEmpty()) {
                ((PeldeVikFragment) view).packDescriptionView.setVisibility(View.VISIBLE);
            } else {
                ((PeldeVikFragment) view).packHeaderLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onResumeView() {
    }

    /**
     * The active pack header is set visible on every call, undoing a hide from showError.
     */
    @Override
    public void onPauseView() {
        ((PeldeVikFragment) view).packHeaderLayout.setVisibility(View.VISIBLE);
        // Each non-empty list clears its container before adding one PackagesLayout per pack, so
        // repeated calls do not duplicate rows.
        if (!activePacks.isEmpty()) {
            ((PeldeVikFragment) view).peldeVikLayout.removeAllViews();
            for (final PackModel activePack : activePacks) {
                final PeldeVikFragment fragment = (PeldeVikFragment) view;
                final PackagesLayout packageLayout = new PackagesLayout(fragment.getContext());
                packageLayout.bindPack(activePack);
                // Kind 1 marks active rows; the outdated rows below get kind 0.
                packageLayout.setButtonListener(new PackButtonListener(fragment, activePack, 1));
                fragment.peldeVikLayout.addView(packageLayout);
            }
        }
        if (!outdatedPacks.isEmpty()) {
            ((PeldeVikFragment) view).outdatedPackLayout.removeAllViews();
            for (final PackModel outdatedPack : outdatedPacks) {
                final PeldeVikFragment fragment = (PeldeVikFragment) view;
                final PackagesLayout packageLayout = new PackagesLayout(fragment.getContext());
                packageLayout.bindPack(outdatedPack);
                packageLayout.setButtonListener(new PackButtonListener(fragment, outdatedPack, 0));
                fragment.outdatedPackLayout.addView(packageLayout);
            }
        }
    }

    @Override
    public Map getParams() {
        // Without a display group the tracking parameters are an empty map.
        if (displayGroup == null) {
            return ImmutableMap.of();
        }

        // A null id leaves the key empty and a null frontend name leaves the default empty, and
        // both are passed to findString as they are.
        String productId = "";
        if (displayGroup.getId() != null) {
            productId = "productName_" + HtmlTextUtils.sanitizeName(displayGroup.getId());
        }

        String productFrontendName = "";
        if (displayGroup.getFrontendName() != null) {
            productFrontendName = displayGroup.getFrontendName();
        }

        final MoeLocalizer moeLocalizer = (MoeLocalizer) stringProvider;
        // The lookup runs twice, once as a null check and once for the value, and its result
        // becomes the single optionGroupId entry.
        if (moeLocalizer.findString(null, productId, productFrontendName) != null) {

            final String optionGroup = moeLocalizer.findString(null, productId, productFrontendName);
            return Collections.singletonMap("optionGroupId", optionGroup);
        }

        // When findString yields null, optionGroupId is sent as an empty string.
        return Collections.singletonMap("optionGroupId", "");
    }
}
