/*
 * Shows a pack card with a name, a date, teaser text and a details button. The constructor
 * inflates the layout, has the injector fill packDataProvider and then looks up the child views.
 * The provider is therefore in place before showDetails can use it. Setting a click listener also
 * registers the card as the button's pressed listener.
 */
package de.symetix.mappecc.client.android.feature.pack.unbook;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import localization.Localizer;

import packdetails.PerformanceEvent;

public final class UnbookCardView extends CardView implements UnbookPressedListener {
    public TextView nameView;
    public TextView dateView;
    public TextView teaserView;
    public TextView teaserHeaderView;
    public MoeButton detailsButton;
    Localizer packDataProvider;

    public UnbookCardView(final FragmentActivity context) {
        super(context, null);

        inflate(getContext(), R.layout.layout_pack_cancel_unbookerview, this);
        // Injection runs in the constructor, so packDataProvider is set before any caller can
        // reach showDetails.
        B2PApplication.injector.inject(this);
        nameView = (TextView) findViewById(R.id.tv_unbook_name);
        dateView = (TextView) findViewById(R.id.tv_unbook_date);
        teaserView = (TextView) findViewById(R.id.tv_unbook_teaser);
        teaserHeaderView = (TextView) findViewById(R.id.tv_unbook_teaser_header);
        detailsButton = (MoeButton) findViewById(R.id.bt_unbook_details);
        CardView contentView = (CardView) findViewById(R.id.ll_unbook_content);

    }

    public final void showDetails(PackModel packModel) {
        // Wraps the pack model together with the injected provider and hands it to a
        // PerformanceEvent that is run at once.
        new PerformanceEvent(this, new PackDataModel(packModel, packDataProvider)).execute();
    }

    /**
     * The card passes itself as the pressed listener, which works because it implements
     * UnbookPressedListener.
     */
    public void setButtonListener(final View.OnClickListener listener) {
        detailsButton.setOnClickListener(listener);
        detailsButton.setPressedListener(this);
    }
}
