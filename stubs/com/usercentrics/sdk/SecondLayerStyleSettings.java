// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.SecondLayerStyleSettings), which no registry serves.
package com.usercentrics.sdk;

/**
 * How the banner's second layer looks: its buttons and whether it has a close button.
 */
public final class SecondLayerStyleSettings {

    public final ButtonLayout buttonLayout;
    public final Boolean showCloseButton;

    public SecondLayerStyleSettings(final ButtonLayout buttonLayout, final Boolean showCloseButton) {
        this.buttonLayout = buttonLayout;
        this.showCloseButton = showCloseButton;
    }
}
