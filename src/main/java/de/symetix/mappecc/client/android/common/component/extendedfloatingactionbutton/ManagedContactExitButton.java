package de.symetix.mappecc.client.android.common.component.extendedfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Exit button shown while the user manages another person's contract. It starts as an icon; the
 * first tap extends it with its label (state 3), the second tap leaves the managed contract.
 */
public class ManagedContactExitButton extends ExtendedFloatingActionButton {
    /** STATE_EXTENDED: the button shows its label. */
    public static final int STATE_EXTENDED = 3;

    public boolean extended;

    public ManagedContactExitButton(Context context) {
        this(context, null);
    }

    public ManagedContactExitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExtended(false);
    }

    /** STATE_EXTENDED extends the button; any other state shrinks it to the icon. */
    public void setState(int state) {
        if (state == STATE_EXTENDED) {
            extend();
            extended = true;
        } else {
            shrink();
            extended = false;
        }
    }
}
