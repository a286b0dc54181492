package dialoggravity;

import android.view.Gravity;

/**
 * Where a dialog's text is aligned and where the dialog sits; getValue() is the android.view.Gravity
 * value.
 */
public enum DialogGravity {
    /** Text aligned to the start, dialog centred. */
    DEFAULT_GRAVITY_START(Gravity.START | Gravity.CENTER_VERTICAL),
    /** Text aligned to the start, dialog at the bottom of the screen. */
    DEFAULT_GRAVITY_START_STICK_BOTTOM(Gravity.START | Gravity.BOTTOM);

    private final int value;

    DialogGravity(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
