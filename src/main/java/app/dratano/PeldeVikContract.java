/*
 * Each setter fills one part of the confirmation. The presenter calls them and the fragment
 * renders them, so a new part needs a method here and its implementation in the fragment.
 */
package app.dratano;

import android.text.Spanned;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.PackDataModel;

/**
 * View of the pack booking confirmation (PeldeVikConfirmFragment) as PackConfirmPresenter fills
 * it.
 */
public interface PeldeVikContract extends BaseView2 {
    void setVisibilityLegalPill(boolean visible);

    void setTitle(String title);

    void setTeaserContent(String teaser);

    /**
     * The legal hint is Spanned, so it keeps its styling spans, which a plain String would drop.
     */
    void setPackData(PackDataModel packData, String priceDescription, Spanned legalHint);

    void setDetailsView(String header, String detail);

    void setButtonText(String buttonText);

    void setBonusBadgeTitle(String title, String subtitle);

    void setBookingLayoutVisibility(int visibility);
}
