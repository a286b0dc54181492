// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.BannerSettings), which no registry serves.
package com.usercentrics.sdk;

/**
 * The banner's look. This stand-in uses only the second layer's buttons; the other settings are
 * kept as given.
 */
public final class BannerSettings {

    public final Object generalStyleSettings;
    public final Object firstLayerStyleSettings;
    public final SecondLayerStyleSettings secondLayerStyleSettings;
    public final Object variantName;

    public BannerSettings(final Object generalStyleSettings, final Object firstLayerStyleSettings,
                          final SecondLayerStyleSettings secondLayerStyleSettings, final Object variantName) {
        this.generalStyleSettings = generalStyleSettings;
        this.firstLayerStyleSettings = firstLayerStyleSettings;
        this.secondLayerStyleSettings = secondLayerStyleSettings;
        this.variantName = variantName;
    }
}
