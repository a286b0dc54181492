// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.ButtonLayout), which no registry serves.
package com.usercentrics.sdk;

import java.util.List;

/**
 * The buttons of the consent banner, in the order they are shown.
 */
public final class ButtonLayout {

    public final List<ButtonSettings> buttons;

    public ButtonLayout(final List<ButtonSettings> buttons) {
        this.buttons = buttons;
    }
}
