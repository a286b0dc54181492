/*
 * Gson-mapped response that pairs the subscriptions which may manage the current one with those it
 * manages, each as a list of the matching record type.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class MultiLoginSubscriptionsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("managingSubscriptions")
    private List<ManagingSubscriptionModel> managingSubscriptions;
    @SerializedName("managedSubscriptions")
    private List<ManagedSubscriptionModel> managedSubscriptions;

    /**
     * Returns the held list itself, not a copy, so changes made by a caller show in this model; it
     * is null when the key was absent.
     */
    public List<ManagingSubscriptionModel> getManagingSubscriptions() {
        return managingSubscriptions;
    }

    public void setManagingSubscriptions(List<ManagingSubscriptionModel> managingSubscriptions) {
        this.managingSubscriptions = managingSubscriptions;
    }

    public List<ManagedSubscriptionModel> getManagedSubscriptions() {
        return managedSubscriptions;
    }

    public void setManagedSubscriptions(List<ManagedSubscriptionModel> managedSubscriptions) {
        this.managedSubscriptions = managedSubscriptions;
    }
}
