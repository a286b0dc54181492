/*
 * Wraps a list of ThirdPartyServiceTypeModel entries for Gson, each pairing a service category
 * with its barred flag.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class ThirdPartyServiceSettingsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("serviceTypes")
    private List<ThirdPartyServiceTypeModel> serviceTypes;

    public List<ThirdPartyServiceTypeModel> getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(List<ThirdPartyServiceTypeModel> serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

    /**
     * Makes the same assignment as setServiceTypes but returns this so the settings can be built
     * in one chain; the list is kept by reference.
     */
    public ThirdPartyServiceSettingsModel serviceTypes(List<ThirdPartyServiceTypeModel> serviceTypes) {
        this.serviceTypes = serviceTypes;
        return this;
    }
}
