// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.ButtonSettings), which no registry serves.
package com.usercentrics.sdk;

/**
 * One button of the consent banner.
 */
public final class ButtonSettings {

    public final ButtonType type;

    public ButtonSettings(final ButtonType type) {
        this.type = type;
    }
}
