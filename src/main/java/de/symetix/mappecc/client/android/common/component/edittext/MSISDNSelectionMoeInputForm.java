package de.symetix.mappecc.client.android.common.component.edittext;

import android.content.Context;
import android.util.AttributeSet;

import app.msisdn.MsisdnAction;

/**
 * Input form for a phone number with an end icon that adds a number (picked from the contacts) or
 * clears the one entered.
 */
public class MSISDNSelectionMoeInputForm extends MoeInputForm {

    private MsisdnAction iconType = MsisdnAction.ADD_MSISDN;
    private boolean iconVisible = true;

    public MSISDNSelectionMoeInputForm(Context context) {
        super(context);
    }

    public MSISDNSelectionMoeInputForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsisdnAction getIconType() {
        return iconType;
    }

    public void setIconType(MsisdnAction iconType) {
        this.iconType = iconType;
    }

    public void setIconVisibility(boolean visible) {
        this.iconVisible = visible;
    }

    public boolean isIconVisible() {
        return iconVisible;
    }
}
