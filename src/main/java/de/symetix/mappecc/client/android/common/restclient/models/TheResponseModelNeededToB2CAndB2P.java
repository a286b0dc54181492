/*
 * Holds one string read from the "preContractualInfoLink" key, stored and returned unchanged and
 * null when the key is absent; instances are Java-serializable with serialVersionUID 1.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class TheResponseModelNeededToB2CAndB2P implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("preContractualInfoLink")
    private String preContractualInfoLink;

    public String getPreContractualInfoLink() {
        return preContractualInfoLink;
    }

    public void setPreContractualInfoLink(String preContractualInfoLink) {
        this.preContractualInfoLink = preContractualInfoLink;
    }
}
