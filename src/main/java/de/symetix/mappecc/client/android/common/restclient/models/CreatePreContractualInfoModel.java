/*
 * Request body holding an order id and a service item code, which Gson writes out by reflection.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The request that creates the pre-contractual information of a booking. */
public final class CreatePreContractualInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Setters only: the values leave through serialization alone, and an unset field stays null,
     * which Gson by default omits from the JSON.
     */
    @SerializedName("frontendOrderId")
    private String frontendOrderId;
    @SerializedName("serviceItemCode")
    private String serviceItemCode;

    public void setFrontendOrderId(String frontendOrderId) {
        this.frontendOrderId = frontendOrderId;
    }

    public void setServiceItemCode(String serviceItemCode) {
        this.serviceItemCode = serviceItemCode;
    }
}
