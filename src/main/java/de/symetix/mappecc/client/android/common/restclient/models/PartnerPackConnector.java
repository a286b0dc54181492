/*
 * Links a partner pack, by its id, to a connectorInfo string; both are nullable Strings mapped by
 * Gson from keys of the same names.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PartnerPackConnector implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("partnerPackId")
    private String partnerPackId;
    /**
     * Kept as an opaque String; this class never parses or checks its content.
     */
    @SerializedName("connectorInfo")
    private String connectorInfo;

    public String getPartnerPackId() {
        return partnerPackId;
    }

    public void setPartnerPackId(String partnerPackId) {
        this.partnerPackId = partnerPackId;
    }

    public String getConnectorInfo() {
        return connectorInfo;
    }

    public void setConnectorInfo(String connectorInfo) {
        this.connectorInfo = connectorInfo;
    }
}
