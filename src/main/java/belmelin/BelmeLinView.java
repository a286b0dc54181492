/*
 * Inflates the pack overview layout into this LinearLayout, binds the title, description and icon
 * widgets that the presenter writes into, and gives the surrounding card a settings click
 * listener. The widget fields are final and are set only in this constructor, and the presenter
 * fills them from its own constructor. So this view must be fully constructed before it is handed
 * to a presenter.
 */
package belmelin;

import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

import kotlin.jvm.internal.Intrinsics;

import listeners.SettingsClickListener;

public final class BelmeLinView extends LinearLayout implements BelmeLinContract
{

    public final MoeTextView titleText;

    public final MoeTextView descriptionText;

    public final MoeImageView iconImage;

    /**
     * This constructor never sets the presenter, so it stays null until something outside assigns
     * it.
     */
    public BelmeLinPresenter presenter;

    public BelmeLinView( final FragmentActivity context )
    {
        super( context, null, 0 );
        Intrinsics.checkNotNullParameter( context, "context" );
        // Because this view is passed as the root, the layout's children are attached under it,
        // and the findViewById lookups below search that inflated tree; a missing id makes the
        // following null check throw.
        inflate( this.getContext(), R.layout.layout_pack_overview, this );
        final View findViewById1 = findViewById( R.id.family_item_layout );
        Intrinsics.checkNotNullExpressionValue( findViewById1, "findViewById(...)" );
        // The card is kept only as a local, because it serves solely as the click target.
        final CardView cardView = (CardView)findViewById1;
        final View findViewById2 = findViewById( R.id.tv_pack_overview_title );
        Intrinsics.checkNotNullExpressionValue( findViewById2, "findViewById(...)" );
        titleText = (MoeTextView)findViewById2;
        final View findViewById3 = findViewById( R.id.tv_pack_overview_description );
        Intrinsics.checkNotNullExpressionValue( findViewById3, "findViewById(...)" );
        descriptionText = (MoeTextView)findViewById3;
        final View findViewById4 = findViewById( R.id.iv_pack_overview_icon );
        Intrinsics.checkNotNullExpressionValue( findViewById4, "findViewById(...)" );
        iconImage = (MoeImageView)findViewById4;
        cardView.setOnClickListener( new SettingsClickListener( 2, this ) );

    }

    public final AttributeSet getAttrs()
    {
        // Always null; the constructor likewise passes null attributes to the superclass.
        return (AttributeSet)null;
    }
}
