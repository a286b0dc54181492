/*
 * Models one consent as nested in ConsentModel.items: its id, scope and grant state, whether it is
 * deprecated, when and by which ConsentClientEnum channel it was last changed, and four lists of
 * ConsentFeatureModel. The four lists share one element type and differ only by JSON key, so a
 * feature's kind is known from the list it sits in, not from the feature itself. All fields stay
 * null when their keys are missing.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.joda.time.DateTime;

/** One consent of a group with its features and when and where it was last changed. */
public final class ConsentItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("scope")
    private String scope;
    /**
     * Boxed; test it with Boolean.TRUE.equals(...) or a null check, since a missing key leaves it
     * null.
     */
    @SerializedName("isGranted")
    private Boolean isGranted;
    /**
     * Also boxed and null when absent, so an item without the key is marked neither deprecated nor
     * current.
     */
    @SerializedName("isDeprecated")
    private Boolean isDeprecated;
    @SerializedName("lastUpdate")
    private DateTime lastUpdate;
    @SerializedName("client")
    private ConsentClientEnum client;
    /**
     * The getters return these lists by reference, so adding to or clearing a returned list
     * changes this item.
     */
    @SerializedName("channels")
    private List<ConsentFeatureModel> channels;
    @SerializedName("dataTypes")
    private List<ConsentFeatureModel> dataTypes;
    @SerializedName("productTypes")
    private List<ConsentFeatureModel> productTypes;
    @SerializedName("purposeTypes")
    private List<ConsentFeatureModel> purposeTypes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public Boolean isIsGranted() {
        return isGranted;
    }

    public void setIsGranted(Boolean isGranted) {
        this.isGranted = isGranted;
    }

    public Boolean isIsDeprecated() {
        return isDeprecated;
    }

    public void setIsDeprecated(Boolean isDeprecated) {
        this.isDeprecated = isDeprecated;
    }

    public DateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(DateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public ConsentClientEnum getClient() {
        return client;
    }

    public void setClient(ConsentClientEnum client) {
        this.client = client;
    }

    public List<ConsentFeatureModel> getChannels() {
        return channels;
    }

    public void setChannels(List<ConsentFeatureModel> channels) {
        this.channels = channels;
    }

    public List<ConsentFeatureModel> getDataTypes() {
        return dataTypes;
    }

    public void setDataTypes(List<ConsentFeatureModel> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public List<ConsentFeatureModel> getProductTypes() {
        return productTypes;
    }

    public void setProductTypes(List<ConsentFeatureModel> productTypes) {
        this.productTypes = productTypes;
    }

    public List<ConsentFeatureModel> getPurposeTypes() {
        return purposeTypes;
    }

    public void setPurposeTypes(List<ConsentFeatureModel> purposeTypes) {
        this.purposeTypes = purposeTypes;
    }
}
