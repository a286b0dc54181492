/*
 * A single onboarding tab made of an icon, a title and a background that shows only when the tab
 * is selected. The constructor inflates the layout, captures the title's default text colours and
 * the icon's drawable, and resets the look. It then applies the optional image and title
 * attributes, and a given image becomes the new default icon. setSelected switches between the
 * selected look and the defaults that resetConstraints restores. The selected look has a visible
 * background, the selected colour and the copy2 font, plus an active icon chosen by view id when a
 * resource flag allows it.
 */
package de.symetix.mappecc.client.android.feature.onboarding.content;

import app.common.DensityUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import localization.Localizer;

import androidx.core.content.ContextCompat;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import androidx.core.content.res.ResourcesCompat;

import styleable.Styleables;

import javax.inject.Inject;

import androidx.constraintlayout.widget.ConstraintSet;

public class OnBoardingTabView extends ConstraintLayout {
    public OnBoardingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.layout_on_boarding_tab_view, this);

        // Injection is skipped in the layout editor, so stringProvider stays null there.
        if (!isInEditMode()) {
            B2PApplication.injector.inject(this);
        }

        iconView = findViewById(R.id.iv_image);
        titleView = findViewById(R.id.tv_title);
        backgroundView = findViewById(R.id.iv_background);
        // Captured before resetConstraints runs, because that method writes these two values back
        // onto the views.
        defaultTextColors = titleView.getTextColors();
        defaultIcon = iconView.getDrawable();

        resetConstraints();

        if (attrs != null) {
            // Only attributes set in XML are visited through getIndexCount, so an absent image or
            // title keeps the layout default.
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.onBoardingTabView);
            try {
                int n = a.getIndexCount();
                for (int i = 0; i < n; i++) {
                    int attr = a.getIndex(i);
                    // attribute index 0 is the tab image, index 1 the tab title
                    switch (attr) {
                        case 0:
                            int imageResId = a.getResourceId(attr, 0);
                            setSrcCompat(imageResId);
                            break;
                        case 1:
                            int textResId = a.getResourceId(attr, 0);
                            setTitle(textResId);
                            break;
                    }
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if a setter throws.
                a.recycle();
            }
        }
    }

    /**
     * Declared final because the constructor calls it. Restores the unselected look: hidden
     * background, default text colour and icon, copy1 font and the default guideline offsets.
     */
    public final void resetConstraints() {
        backgroundView.setVisibility(View.INVISIBLE);
        titleView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.copy1_font));
        titleView.setTextColor(defaultTextColors);
        iconView.setImageDrawable(defaultIcon);

        ConstraintSet mConstraintSet = new ConstraintSet();
        // Cloning copies the children's current constraints, so only the guideline fields edited
        // below change.
        mConstraintSet.clone(this);

        // top guideline: begin 14dp, end and percent unset
        mConstraintSet.getConstraint(R.id.gl_top).layout.guideBegin = DensityUtils.dpToPx(14.0f, getContext());
        // The value -1 marks the end offset and percent as unset, so only guideBegin positions the
        // guideline.
        mConstraintSet.getConstraint(R.id.gl_top).layout.guideEnd = -1;
        mConstraintSet.getConstraint(R.id.gl_top).layout.guidePercent = -1.0f;

        // bottom guideline: end 0dp, begin and percent unset
        mConstraintSet.getConstraint(R.id.gl_bottom).layout.guideEnd = DensityUtils.dpToPx(0.0f, getContext());
        mConstraintSet.getConstraint(R.id.gl_bottom).layout.guideBegin = -1;
        mConstraintSet.getConstraint(R.id.gl_bottom).layout.guidePercent = -1.0f;

        // applyTo writes the edited constraints back to the children, and requestLayout then lays
        // the tab out again with the new guideline positions.
        mConstraintSet.applyTo(this);
        this.setConstraintSet(null);
        this.requestLayout();
    }

    /**
     * Supplied through injection and used by setTitle, which casts it to MoeLocalizer.
     */
    @Inject
    Localizer stringProvider;

    public ImageView iconView;
    public TextView titleView;
    public ImageView backgroundView;

    /**
     * Both defaults are what resetConstraints restores when the tab is deselected.
     */
    private ColorStateList defaultTextColors;
    private Drawable defaultIcon;

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            backgroundView.setVisibility(View.VISIBLE);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.onboarding_text_color_selected));
            titleView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.copy2_font));

            // With the flag off the icon stays as it is, and only the background, colour and font
            // show the selection; ids outside the switch also keep their icon.
            if (getResources().getBoolean(R.bool.highlightedOnBoardingIcons_enabled)) {
                switch (getId()) {
                    case R.id.obtv_overview:
                        iconView.setImageResource(R.drawable.icons_tabbar_ob_uebersicht_active);
                        break;
                    case R.id.obtv_options:
                        iconView.setImageResource(R.drawable.icons_tabbar_ob_optionen_active);
                        break;
                    case R.id.obtv_charge:
                        iconView.setImageResource(R.drawable.icons_tabbar_ob_aufladen_active);
                        break;
                    case R.id.obtv_account:
                        iconView.setImageResource(R.drawable.icons_tabbar_ob_konto_active);
                        break;
                    case R.id.obtv_help:
                        iconView.setImageResource(R.drawable.icons_tabbar_ob_hilfe_active);
                        break;
                    case R.id.obtv_community:
                        iconView.setImageResource(R.drawable.icons_tabbar_community);
                        break;
                    case R.id.obtv_more:
                        iconView.setImageResource(R.drawable.icons_tabbar_more);
                        break;
                }
            }

            ConstraintSet mConstraintSet = new ConstraintSet();
            mConstraintSet.clone(this);

            // These are the same offsets as in resetConstraints, 14dp begin on top and 0dp end at
            // the bottom, so selecting restyles the tab without moving its guidelines.
            mConstraintSet.getConstraint(R.id.gl_top).layout.guideBegin = DensityUtils.dpToPx(14.0f, getContext());
            mConstraintSet.getConstraint(R.id.gl_top).layout.guideEnd = -1;
            mConstraintSet.getConstraint(R.id.gl_top).layout.guidePercent = -1.0f;

            mConstraintSet.getConstraint(R.id.gl_bottom).layout.guideEnd = DensityUtils.dpToPx(0.0f, getContext());
            mConstraintSet.getConstraint(R.id.gl_bottom).layout.guideBegin = -1;
            mConstraintSet.getConstraint(R.id.gl_bottom).layout.guidePercent = -1.0f;

            mConstraintSet.applyTo(this);
            this.setConstraintSet(null);
            this.requestLayout();
            return;
        }

        // Deselecting restores the default colours, icon and font and hides the background.
        resetConstraints();
    }

    private void setSrcCompat(int tabImage) {
        iconView.setImageResource(tabImage);
        // Updating defaultIcon here makes a later deselect restore this image instead of the
        // inflated one.
        defaultIcon = iconView.getDrawable();
    }

    private void setTitle(int textResId) {
        // The resource id is resolved by the localizer rather than through getString.
        titleView.setText(((MoeLocalizer) stringProvider).localize(textResId));
    }
}
