// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.UsercentricsReadyStatus), which no registry serves.
package com.usercentrics.sdk;

import java.util.List;

/**
 * The SDK's state once it is ready: whether the banner must ask the user, and the consents given.
 */
public final class UsercentricsReadyStatus {

    public final boolean shouldCollectConsent;
    public final List<UsercentricsServiceConsent> consents;

    public UsercentricsReadyStatus(final boolean shouldCollectConsent, final List<UsercentricsServiceConsent> consents) {
        this.shouldCollectConsent = shouldCollectConsent;
        this.consents = consents;
    }

    @Override
    public String toString() {
        return "UsercentricsReadyStatus(shouldCollectConsent=" + shouldCollectConsent + ", consents=" + consents + ")";
    }
}
