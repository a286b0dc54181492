// Stand-in for the consent SDK's com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization (no registry serves that SDK).
package com.usercentrics.sdk.v2.translation.data;

import java.util.Collections;
import java.util.Map;

/**
 * The consent layer's legal-basis texts by key.
 */
public final class LegalBasisLocalization {

    private final Map<String, String> data;

    public LegalBasisLocalization(Map<String, String> data) {
        this.data = data == null ? Collections.<String, String>emptyMap() : data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
