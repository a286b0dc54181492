/*
 * Lays out a check box beside a description text in a horizontal row, configured from XML
 * attributes at construction or through its setters. The constructor injects dependencies,
 * inflates the layout, binds the two children and makes the whole row forward clicks to the check
 * box. It then applies each attribute present in XML through handleTypedArray. A description given
 * as a resource id is resolved by setDescriptionFromMoe, which uses the localizer field and, under
 * Espresso, may show the resource entry name or a placeholder instead.
 */
package de.symetix.mappecc.client.android.common.component.checkbox;

import app.common.TestEnvironment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import styleable.Styleables;

public class MoeCheckBoxForm extends LinearLayout {
    /**
     * Cast to MoeLocalizer in setDescriptionFromMoe, so it must hold a MoeLocalizer before a
     * description is applied from a resource id.
     */
    public Localizer localizer;
    public final AttributeSet attrs;

    public final CheckBox checkBox;
    public final MoeTextView descriptionView;

    public final static int defaultValue = 0;

    public MoeCheckBoxForm(final Context context, final AttributeSet attrs) {
        super(context, attrs, defaultValue);

        this.attrs = attrs;

        B2PApplication.injector.inject(this);
        View.inflate(context, R.layout.layout_check_box_form, this);

        checkBox = findViewById(R.id.cb_check_box);
        descriptionView = findViewById(R.id.tv_check_box_description);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.LEFT);

        // A tap anywhere in the row runs the check box's own click handling, so the box toggles
        // and any listener on it fires.
        setOnClickListener(v -> checkBox.performClick());


        // Skipped for views built in code without XML, leaving both children as the layout defines
        // them.
        if (this.attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                    this.attrs, Styleables.moeCheckBoxForm);
            try {
                final int indexCount = typedArray.getIndexCount();
                for (int i = 0; i < indexCount; i++) {
                    handleTypedArray(i, typedArray);
                }
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * Index 0 sets the checked state, reading false if the value is absent, and index 1 sets the
     * description; any other index matches no case and has no effect.
     */
    private void handleTypedArray(int itemIndex, TypedArray typedArray) {
        switch (typedArray.getIndex(itemIndex)) {
            case 0:
                setChecked(typedArray.getBoolean(typedArray.getIndex(itemIndex), false));
                break;
            case 1:
                final int resourceId = typedArray.getResourceId(
                        typedArray.getIndex(itemIndex), defaultValue);
                // A string resource reference gives a positive id and is localized; a literal text
                // gives the default 0 and is used as written.
                if (resourceId > 0) {
                    setDescriptionFromMoe(resourceId);
                } else {
                    setDescription(typedArray.getText(
                            typedArray.getIndex(itemIndex)).toString());
                }
                break;
        }
    }

    public final void setDescription(final String string) {
        descriptionView.setText(string);
    }

    public final void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public final void setDescriptionFromMoe(int resourceId) {
        // The non-Espresso path always uses the localizer; under Espresso the falseAlias and
        // falseValue flags are checked in that order before it falls back to the localizer.
        if(!TestEnvironment.isEspressoPresent()){
            setDescription(((MoeLocalizer) getLocalizer()).getString(resourceId));
            return;
        }
        if(TestEnvironment.falseAlias == true){
            descriptionView.setText(this.getResources().getResourceEntryName(resourceId));
            return;
        }
        if(TestEnvironment.falseValue == true){
            descriptionView.setText("lorem ipsum");
            return;
        }
        setDescription(((MoeLocalizer) getLocalizer()).getString(resourceId));
    }

    public final Localizer getLocalizer() {
        return localizer;
    }

    public final void setLocalizer(final Localizer localizer) {
        this.localizer = localizer;
    }

    public final AttributeSet getAttrs() {
        return attrs;
    }
}
