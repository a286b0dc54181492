package app.swipe;

import android.graphics.drawable.Drawable;

/**
 * The look of the buttons that swiping a row reveals: icon and background colour (a colour
 * resource) of the left-hand and of the right-hand button. A side whose icon is null has no
 * button, and the row cannot be swiped towards that side.
 */
public final class SwipeActionConfig {
    public final Drawable leftIcon;
    public final Drawable rightIcon;
    public final Integer leftColorRes;
    public final Integer rightColorRes;

    public SwipeActionConfig(Drawable leftIcon, Drawable rightIcon, Integer leftColorRes, Integer rightColorRes) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftColorRes = leftColorRes;
        this.rightColorRes = rightColorRes;
    }
}
