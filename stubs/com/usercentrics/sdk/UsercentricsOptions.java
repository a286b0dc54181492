// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.UsercentricsOptions), which no registry serves.
package com.usercentrics.sdk;

import com.usercentrics.sdk.models.common.NetworkMode;

/**
 * The options the app starts the consent SDK with.
 */
public final class UsercentricsOptions {

    public String settingsId;
    /** The language of the consent texts, e.g. "de". */
    public String defaultLanguage;
    public NetworkMode networkMode = NetworkMode.WORLD;

    public UsercentricsOptions(final String settingsId) {
        this.settingsId = settingsId;
    }
}
