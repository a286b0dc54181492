// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.UsercentricsConsentUserResponse), which no registry serves.
package com.usercentrics.sdk;

import java.util.List;

/**
 * The user's answer to the consent banner and the consents that follow from it.
 */
public final class UsercentricsConsentUserResponse {

    /** The button the user pressed. */
    public final ButtonType userInteraction;
    public final List<UsercentricsServiceConsent> consents;

    public UsercentricsConsentUserResponse(final ButtonType userInteraction, final List<UsercentricsServiceConsent> consents) {
        this.userInteraction = userInteraction;
        this.consents = consents;
    }
}
