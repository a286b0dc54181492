/*
 * Holds one element of the "sent" list in the community connections model: a relationship id and
 * an msisdn, read and written by Gson under the JSON keys of the same names.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class SentModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field has an initial value, so each stays null when its key is absent from the JSON.
     */
    @SerializedName("relationshipId")
    private String relationshipId;
    @SerializedName("msisdn")
    private String msisdn;

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
