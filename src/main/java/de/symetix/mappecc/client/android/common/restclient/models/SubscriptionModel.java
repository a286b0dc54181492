/*
 * Maps one subscription with Gson: an id, the product type, offer info, lists of packs and
 * prominent items, the order status and a map of forbidden use cases. The setters store the lists
 * and the map by reference and the getters return that same reference, so changes made through a
 * getter's result show up in the model. The product type goes through SubscriptionTypeModel's
 * adapter, and the forbidden use cases hold SyviZoModel entries.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** One subscription with its offer (display groups), its packs and the pack order state. */
public final class SubscriptionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("subscriptionType")
    private SubscriptionTypeModel subTypeModel;
    @SerializedName("offerInfo")
    private OfferInfoModel offerInfo;
    @SerializedName("packs")
    private List<PackModel> packs;
    @SerializedName("prominentItems")
    private List<ProminentItemModel> prominentItems;
    @SerializedName("orderStatus")
    private OrderStatus orderStatus;
    /**
     * Keyed by a string, with a SyviZoModel as each value; Gson builds the map from a JSON object,
     * and a missing key leaves the field null rather than an empty map.
     */
    @SerializedName("forbiddenUseCases")
    private Map<String,SyviZoModel> forbiddenUseCases;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public SubscriptionTypeModel getSubTypeModel() {
        return subTypeModel;
    }

    public void setSubTypeModel(SubscriptionTypeModel subTypeModel) {
        this.subTypeModel = subTypeModel;
    }

    public OfferInfoModel getOfferInfo() {
        return offerInfo;
    }

    public void setOfferInfo(OfferInfoModel offerInfo) {
        this.offerInfo = offerInfo;
    }

    public List<PackModel> getPacks() {
        return packs;
    }

    public void setPacks(List<PackModel> packs) {
        this.packs = packs;
    }

    public List<ProminentItemModel> getProminentItems() {
        return prominentItems;
    }

    public void setProminentItems(List<ProminentItemModel> prominentItems) {
        this.prominentItems = prominentItems;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Map<String,SyviZoModel> getForbiddenUseCases() {
        return forbiddenUseCases;
    }

    public void setForbiddenUseCases(Map<String,SyviZoModel> forbiddenUseCases) {
        this.forbiddenUseCases = forbiddenUseCases;
    }

    /**
     * Makes the same assignment as setForbiddenUseCases but returns this, so it can be chained
     * while building a model, e.g. new SubscriptionModel().forbiddenUseCases(map).
     */
    public SubscriptionModel forbiddenUseCases(Map<String,SyviZoModel> forbiddenUseCases) {
        this.forbiddenUseCases = forbiddenUseCases;
        return this;
    }
}
