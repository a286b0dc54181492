/*
 * Renders a teaser card. Each constructor runs initViews, which inflates the layout and looks up
 * the child views into public fields, so the views exist before bindTeaser is called. bindTeaser
 * then fills in the text and picks a background and text colour from the style. The card
 * background must be a TransitionDrawable, because bindTeaser ends by turning on cross-fade for
 * it.
 */
package de.symetix.mappecc.client.android.feature.pack.overview.teaser;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import androidx.core.content.ContextCompat;
import de.symetix.mappecc.client.android.ayyildiz.R;

import teaser.TeaserStyles;

import touch.TouchListenerAdapter;

public class TeaserView extends LinearLayout {

    public TextView titleView;
    public TextView descriptionView;
    public TextView priceView;
    public CardView teaserCard;
    public static final int DEFAULT_VALUE = 0;

    public TeaserView(final Context context) {
        super(context);
        initViews();
    }

    /**
     * Subclasses can swap the layout through getTeaserLayout, but it must still contain the four
     * ids looked up here, or the matching fields stay null.
     */
    public final void initViews() {
        inflate(getContext(), getTeaserLayout(), this);
        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        teaserCard = (CardView) findViewById(R.id.cv_teaser);
        titleView = (TextView) findViewById(R.id.tv_title);
        descriptionView = (TextView) findViewById(R.id.tv_description);
        priceView = (TextView) findViewById(R.id.tv_price);
        setOnTouchListener(new TouchListenerAdapter(3, this));
    }

    public final void bindTeaser(final String title, final String description, final String price, final String style) {

        // These defaults stay in place when style is null or has no entry in the style maps, so an
        // unknown style gets the teaser1 background and text colour.
        int backgroundId = R.drawable.teaser1_backgroundcolor;
        int textColor = R.color.teaser1_text_color;
        TeaserStyles backgroundStyles = new TeaserStyles();
        if (style != null) {
            // The map lookup returns null for an unknown key, so each result is checked before it
            // replaces the default.
            Integer styleBackgroundId = (Integer) backgroundStyles.backgroundByStyle.get(style);
            if (styleBackgroundId != null) {
                backgroundId = styleBackgroundId;
            }
        }
        Resources resources = this.getResources();

        TeaserStyles textStyles = new TeaserStyles();
        if (style != null) {
            Integer styleTextColorId = (Integer) textStyles.textColorByStyle.get(style);
            if (styleTextColorId != null) {
                textColor = styleTextColorId;
            }
        }
        // textColor is a colour resource id; getColor resolves it to the colour value that
        // setTextColor expects.
        int color = resources.getColor(textColor);

        teaserCard.setBackground(ContextCompat.getDrawable(getContext(), backgroundId));

        titleView.setTextColor(color);
        descriptionView.setTextColor(color);
        priceView.setTextColor(color);

        titleView.setText(title);

        // description must not be null, since isEmpty is called on it. An empty string hides the
        // line with GONE so it takes no space, and VISIBLE is set again otherwise so a view first
        // bound with an empty description shows on a later bind.
        if (description.isEmpty()) {
            descriptionView.setVisibility(GONE);
        } else {
            descriptionView.setVisibility(VISIBLE);
            descriptionView.setText(description);
        }

        priceView.setText(price);

        // Must come after setBackground above, since it acts on the card's current background
        // through the cast in getTeaserBackground.
        getTeaserBackground().setCrossFadeEnabled(true);
    }

    public int getTeaserLayout() {
        return R.layout.layout_teaser;
    }

    public TeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Throws ClassCastException if the card background is any other drawable type.
     */
    public TransitionDrawable getTeaserBackground() {
        return (TransitionDrawable) teaserCard.getBackground();
    }
}
