/*
 * Builds a card-style row that inflates the pack overview layout into itself, receives its
 * dependencies from the application injector, and keeps references to the title, description and
 * icon views found in that layout. Callers fill the row through setName, which sets plain text,
 * and through setDescription, which first converts its HTML-formatted input to spanned text.
 * Clicks are handled on the inner card, not on the row as a whole. The localizer, uiUtils and
 * vasModel fields start out null unless the injector fills them, and their getters throw an
 * UninitializedPropertyAccessException when read while still null.
 */
package app.tallavo;

import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import app.common.DensityUtils;
import app.common.HtmlTextUtils;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.feature.pack.vas.VasModel;

import listeners.SettingsClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class BelmeLinView extends LinearLayout {

    public Localizer localizer;
    public DensityUtils uiUtils;
    public VasModel vasModel;
    public final MoeTextView titleView;
    public final MoeTextView descriptionView;
    public final MoeImageView iconView;

    public BelmeLinView(FragmentActivity context) {
        super(context, null, 0);
        // Inflation must come before the lookups below, because without it findViewById returns
        // null and each check throws.
        inflate(context, R.layout.layout_pack_overview, this);

        B2PApplication.injector.inject(this);

        View containerLookup = this.findViewById(R.id.family_item_layout);
        // Throws with the given message if the inflated layout lacks this id, so a renamed id
        // fails here rather than at a later cast.
        Intrinsics.checkNotNullExpressionValue(containerLookup, "findViewById(...)");
        CardView container = (CardView) containerLookup;
        View titleLookup = this.findViewById(R.id.tv_pack_overview_title);
        Intrinsics.checkNotNullExpressionValue(titleLookup, "findViewById(...)");
        this.titleView = (MoeTextView) titleLookup;
        View descriptionLookup = this.findViewById(R.id.tv_pack_overview_description);
        Intrinsics.checkNotNullExpressionValue(descriptionLookup, "findViewById(...)");
        this.descriptionView = (MoeTextView) descriptionLookup;
        View iconLookup = this.findViewById(R.id.iv_pack_overview_icon);
        Intrinsics.checkNotNullExpressionValue(iconLookup, "findViewById(...)");
        this.iconView = (MoeImageView) iconLookup;
        // The listener is attached to the card rather than to this row, and it receives this view
        // with 3 as its first argument.
        container.setOnClickListener(new SettingsClickListener(3, this));
    }

    /**
     * Always returns null, which matches the null attribute set passed to the superclass
     * constructor.
     */
    public final AttributeSet getAttrs() {
        return null;
    }

    public final Localizer getLocalizer() {
        // Reads the field once into a local, so the null check and the returned value see the same
        // reference.
        Localizer current = this.localizer;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("localizer");
            throw null;
        }
    }

    public final DensityUtils getUiUtils() {
        DensityUtils current = this.uiUtils;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("uiUtils");
            throw null;
        }
    }

    public final VasModel getVasModel() {
        VasModel current = this.vasModel;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vasModel");
            throw null;
        }
    }

    public void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.descriptionView.setText(HtmlTextUtils.toSpannedText(description));
    }

    public final void setLocalizer(Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "<set-?>");
        this.localizer = localizer;
    }

    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.titleView.setText(name);
    }

    public final void setUiUtils(DensityUtils uiUtils) {
        Intrinsics.checkNotNullParameter(uiUtils, "<set-?>");
        this.uiUtils = uiUtils;
    }

    public final void setVasModel(VasModel vasModel) {
        Intrinsics.checkNotNullParameter(vasModel, "<set-?>");
        this.vasModel = vasModel;
    }
}
