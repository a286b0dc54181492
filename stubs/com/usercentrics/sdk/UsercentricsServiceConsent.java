// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.UsercentricsServiceConsent), which no registry serves.
package com.usercentrics.sdk;

/**
 * The user's consent for one service, named by its template id.
 */
public final class UsercentricsServiceConsent {

    public final String templateId;
    public final boolean status;

    public UsercentricsServiceConsent(final String templateId, final boolean status) {
        this.templateId = templateId;
        this.status = status;
    }

    @Override
    public String toString() {
        return "UsercentricsServiceConsent(templateId=" + templateId + ", status=" + status + ")";
    }
}
