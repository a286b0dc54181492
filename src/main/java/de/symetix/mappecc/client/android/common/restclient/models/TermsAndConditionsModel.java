/*
 * Holds one terms-and-conditions string for Gson under the key of the same name; it is null when
 * the key is absent, and the accessors store and return it unchanged.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class TermsAndConditionsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("termsAndConditions")
    private String termsAndConditions;

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }
}
