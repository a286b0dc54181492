/*
 * Fills a PackagesLayout from one pack's data, all inside the constructor: the title from the
 * localizer, the button text with the formatted price, the teaser list, and a bonus badge when the
 * pack has one. It reaches the views by casting its PackagesView to PackagesLayout and the
 * localizer to MoeLocalizer, so any other implementations fail with a ClassCastException. The
 * Kotlin Intrinsics helpers throw for parameters or fields that are null, so each `throw null`
 * after them is never reached.
 */
package de.symetix.mappecc.client.android.feature.pack.book.packages;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import consents.ConsentsAdapter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

public final class PackagesPresenter {
    public Localizer localizer;
    public PackagesView packagesView;
    public PackDataModel packDataModel;

    /**
     * Holds the placeholder map for the button text; it is built from the pack's formatted price
     * the first time it is needed.
     */
    public Map priceParams;

    /**
     * Returns the pack data, or throws UninitializedPropertyAccessException if it was never set,
     * as with the no-argument constructor.
     */
    public final PackDataModel getPackDataModel() {
        PackDataModel packDataModel2 = this.packDataModel;
        if (packDataModel2 != null) {
            return packDataModel2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("packDataModel");
        throw null;
    }

    /**
     * Only localizer and packagesView are checked for null here; a null packDataModel is caught on
     * its first read through getPackDataModel.
     */
    public PackagesPresenter(Localizer localizer, PackagesView packagesView, PackDataModel packDataModel) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(packagesView, "packagesView");
        this.localizer = localizer;
        this.packagesView = packagesView;
        this.packDataModel = packDataModel;
        String packNameTwoliner = getPackDataModel().getPackNameTwoliner();
        String packFrontName = getPackDataModel().getPackFrontName();
        // The localizer is given the two-liner pack name and the front name; the result is checked
        // below to be non-null and is used as the title.
        String title = ((MoeLocalizer) localizer).getStringOrDefault(null, packNameTwoliner, packFrontName);
        Intrinsics.checkNotNullExpressionValue(title, "getStringOrDefault(...)");

        Localizer localizerCopy = this.localizer;
        if (localizerCopy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizer");
            throw null;
        }

        // In the constructor this field is still null, so the map is always built here, e.g. a
        // formatted price of "9,99 €" gives {amount=9,99 €}.
        if (this.priceParams == null) {
            String formattedPackPrice = getPackDataModel().getFormattedPackPrice();
            this.priceParams = MapsKt.mapOf(new Pair("amount", formattedPackPrice));
        }
        Map params = this.priceParams;
        // The price map is passed with the button's string resource, so the localized text
        // receives the price under the "amount" key.
        String buttonText = ((MoeLocalizer) localizerCopy).getString(R.string.module_packet_button, params);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
        PackagesView packagesViewCopy = this.packagesView;
        if (packagesViewCopy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packagesView");
            throw null;
        }
        ArrayList<String> teaserStringList = getPackDataModel().getTeaserStringList();
        PackagesLayout layout = (PackagesLayout) packagesViewCopy;
        // The list must have a layout manager, or RecyclerView lays out no rows; nested scrolling
        // is turned off to leave scrolling to the enclosing view.
        RecyclerView view = (RecyclerView) layout.findViewById(R.id.rv_packages);
        view.setLayoutManager(new LinearLayoutManager(layout.getContext()));
        view.setNestedScrollingEnabled(false);
        Context context = layout.getContext();
        view.setAdapter(new ConsentsAdapter(context, teaserStringList));
        layout.titleWithoutBonusTextView.setText(title);
        layout.titleWithBonusTextView.setText(title);
        layout.packagesButton.setText(buttonText);

        String packBonusBadgeTitle = getPackDataModel().getPackBonusBadgeTitle();
        boolean hasBonusBadge = true;

        // A title with no characters counts as no badge; the title must not be null, since
        // length() is called on it.
        if ((packBonusBadgeTitle.length() <= 0)) {
            hasBonusBadge = false;
        }
        // With a badge, the plain title row is hidden and the bonus title row shown; without one,
        // both rows keep the visibility set by the inflated layout.
        if (hasBonusBadge) {
            String packBonusBadgeSubtitle = getPackDataModel().getPackBonusBadgeSubtitle();

            PackagesView packagesViewCopy2 = this.packagesView;
            if (packagesViewCopy2 != null) {
                PackagesLayout layout1 = (PackagesLayout) packagesViewCopy2;
                layout1.titleWithoutBonusLayout.setVisibility(View.GONE);
                layout1.titleWithBonusLayout.setVisibility(View.VISIBLE);
                layout1.bonusBadgeView.setTitle(packBonusBadgeTitle);
                layout1.bonusBadgeView.setSubTitle(packBonusBadgeSubtitle);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("packagesView");
                throw null;
            }
        }
    }

    /**
     * Leaves every field null; any getter then throws UninitializedPropertyAccessException.
     */
    public PackagesPresenter() {

    }
}
