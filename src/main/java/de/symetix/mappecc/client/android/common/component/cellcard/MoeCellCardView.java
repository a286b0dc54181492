/*
 * Builds a card-style row from an inflated cell layout holding an arrow image, an icon, a title
 * and a description. It fills these child views either from XML attributes at construction or
 * through its public setters. The constructor injects dependencies, inflates the layout and binds
 * the four children. It then walks each attribute present in XML through handleTypedArray, which
 * dispatches to the same setters callers use. Title and description come either from plain text or
 * from a resource id; resource ids go through the FromMoe methods, which read the localizer field
 * and, under Espresso, may switch to the resource entry name or a fixed placeholder according to
 * TestEnvironment flags.
 */
package de.symetix.mappecc.client.android.common.component.cellcard;

import app.common.TestEnvironment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import styleable.Styleables;

public final class MoeCellCardView extends FrameLayout {
    public static final int defaultValue = 0;

    /**
     * Read by the FromMoe methods and cast to MoeLocalizer there, so it must hold a MoeLocalizer
     * before a title or description is set from a resource id, including during construction.
     */
    public Localizer localizer;
    public final AttributeSet attrs;

    public final ImageView arrowView;
    public final ImageView iconView;
    public final MoeTextView descriptionView;
    public final MoeTextView titleView;

    public MoeCellCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs, defaultValue);

        this.attrs = attrs;

        // Runs before inflation and attribute handling, so anything injected into this view is in
        // place when handleTypedArray calls the localizer-backed setters below.
        B2PApplication.injector.inject(this);
        View.inflate(context, R.layout.layout_cell, this);

        arrowView = findViewById(R.id.iv_arrow);
        iconView = findViewById(R.id.iv_icon);
        descriptionView = findViewById(R.id.tv_description);
        titleView = findViewById(R.id.tv_title);

        // Views built in code without XML get a null set, and then all four children keep their
        // layout defaults.
        if (this.attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(this.attrs, Styleables.moeCellCardView);
            try {
                final int indexCount = typedArray.getIndexCount();
                // getIndexCount counts only the attributes actually given, so attributes that are
                // not set trigger no setter call.
                for (int i = 0; i < indexCount; i++) {
                    handleTypedArray(i, typedArray);
                }
            } finally {
                // Recycled in finally so the pooled TypedArray is returned even if a setter
                // throws.
                typedArray.recycle();
            }
        }
    }

    public void setArrowClickListener(
            final Function0 onClicked) {
        // Each click on the arrow invokes the given function; the clicked View itself is not
        // passed on.
        arrowView.setOnClickListener(view -> onClicked.invoke());
    }

    public final void setTitleSpannable(final SpannableString value) {
        titleView.setText(value);
    }

    /**
     * Sets the drawable as the icon's background rather than its image source, and makes the icon
     * visible.
     */
    public final void setTitleAndIcon(final SpannableString value, final int iconValue) {
        titleView.setText(value);

        iconView.setVisibility(View.VISIBLE);
        Drawable d = ContextCompat.getDrawable(getContext(), iconValue);
        iconView.setBackground(d);
    }

    public void setArrow(int resourceId) {
        arrowView.setVisibility(View.VISIBLE);
        arrowView.setImageResource(resourceId);
    }

    private void setIcon(int resourceId) {
        iconView.setVisibility(View.VISIBLE);
        Drawable d = ContextCompat.getDrawable(getContext(), resourceId);
        iconView.setBackground(d);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
        // Only ever shows the view; an empty string leaves the current visibility unchanged, so
        // this method cannot hide a description.
        if (descriptionView.getText().length() > 0) {
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    public final void setDescriptionFromMoe(int resourceId) {
        // Outside Espresso the text always comes from the localizer. Under Espresso, falseAlias is
        // checked first and shows the resource entry name, then falseValue shows a fixed
        // placeholder, and otherwise it falls back to the localizer.
        if(!TestEnvironment.isEspressoPresent()){
            setDescription(((MoeLocalizer) getLocalizer()).getString(resourceId));
            return;
        }
        if(TestEnvironment.falseAlias == true){
            // Writes the view directly, so unlike setDescription this branch does not make the
            // description visible.
            descriptionView.setText(this.getResources().getResourceEntryName(resourceId));
            return;
        }
        if(TestEnvironment.falseValue == true){
            descriptionView.setText("lorem ipsum");
            return;
        }
        setDescription(((MoeLocalizer) getLocalizer()).getString(resourceId));
    }

    public final void setTitleFromMoe(int resourceId) {
        // Same branch order as setDescriptionFromMoe, applied to the title view.
        if(!TestEnvironment.isEspressoPresent()){
            setTitle(((MoeLocalizer) getLocalizer()).getString(resourceId));
            return;
        }
        if(TestEnvironment.falseAlias == true){
            titleView.setText(this.getResources().getResourceEntryName(resourceId));
            return;
        }
        if(TestEnvironment.falseValue == true){
            titleView.setText("lorem ipsum");
            return;
        }
        setTitle(((MoeLocalizer) getLocalizer()).getString(resourceId));
    }

    private void handleTypedArray(
            int itemIndex,
            TypedArray typedArray) {
        // The index refers to an attribute within Styleables.moeCellCardView: 0 sets the arrow, 1
        // the description, 2 the icon, 3 the title, and any other index is ignored.
        switch (typedArray.getIndex(itemIndex)) {
            case 0:
                setArrow(typedArray.getResourceId(
                        typedArray.getIndex(itemIndex), defaultValue));
                break;
            case 2:
                setIcon(typedArray.getResourceId(
                        typedArray.getIndex(itemIndex), defaultValue));
                break;
            case 1:
                int resourceId = typedArray.getResourceId(
                        typedArray.getIndex(itemIndex), defaultValue);
                // getResourceId returns the default 0 when the value is not a resource reference.
                // A reference to a string resource yields its positive id and goes through the
                // localizer, while a literal text yields 0 and is set as written.
                if(resourceId > 0){
                    setDescriptionFromMoe(resourceId);
                } else {
                    setDescription(typedArray.getText(
                            typedArray.getIndex(itemIndex)).toString());
                }
                break;
            case 3:
                resourceId = typedArray.getResourceId(
                        typedArray.getIndex(itemIndex), defaultValue);
                if(resourceId > 0){
                    setTitleFromMoe(resourceId);
                } else {
                    setTitle(typedArray.getText(
                            typedArray.getIndex(itemIndex)).toString());
                }
                break;
            default:
                break;
        }
    }

    public final Localizer getLocalizer() {
        return localizer;
    }

    public final void setLocalizer(Localizer localizer) {
        this.localizer = localizer;
    }

    public final AttributeSet getAttrs() {
        return attrs;
    }
}
