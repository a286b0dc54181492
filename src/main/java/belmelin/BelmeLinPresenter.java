/*
 * Fills a pack overview card from a display group as soon as the presenter is built. Three
 * localization keys are made from the group's sanitized id: the name and teaser keys are looked
 * up, and the icon key is used as is. The results are then written straight into the title,
 * description and icon widgets of the view passed in. The presenter also keeps the view, the group
 * and the pack list in public final fields.
 */
package belmelin;

import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import app.common.HtmlTextUtils;

public final class BelmeLinPresenter
{
    public final DisplayGroupModel displayGroup;

    public final List packs;

    public final BelmeLinContract view;

    public BelmeLinPresenter( final BelmeLinContract belmeLinContract, final DisplayGroupModel displayGroupModel, final List<PackModel> list, final Localizer localizer )
    {
        view = belmeLinContract;
        displayGroup = displayGroupModel;
        packs = list;
        final String str = "productName_" + HtmlTextUtils.sanitizeName( displayGroupModel.getId() );
        // The localizer must be a MoeLocalizer or this cast throws ClassCastException; the default
        // passed is null, so if the lookup gives null the name check below throws.
        final String productName = ((MoeLocalizer)localizer).getString( null, str, (String)null );
        // The icon key is never looked up: the key string itself, "productIcon_" followed by the
        // sanitized id, is what loadImage receives.
        final String str21 = "productIcon_" + HtmlTextUtils.sanitizeName( displayGroupModel.getId() );
        final MoeLocalizer rawOverviewModelApi2 = (MoeLocalizer)localizer;
        final String str22 = "productTeaser_" + HtmlTextUtils.sanitizeName( displayGroupModel.getId() );
        final String productTeaser = rawOverviewModelApi2.getString( null, str22, (String)null );
        // The contract must be the concrete BelmeLinView, because its widgets are set
        // directly.
        final BelmeLinView belmeLinView = (BelmeLinView)belmeLinContract;
        Objects.requireNonNull( belmeLinView );
        // All three checks run before any setText, so a null name or teaser stops the constructor
        // before any widget is changed.
        Intrinsics.checkNotNullParameter( productName, "name" );
        Intrinsics.checkNotNullParameter( productTeaser, "teaser" );
        Intrinsics.checkNotNullParameter( str21, "icon" );
        belmeLinView.titleText.setText( productName );
        belmeLinView.descriptionText.setText( productTeaser );
        belmeLinView.iconImage.loadImage( str21, null );

    }
}
