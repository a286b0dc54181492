/*
 * Collects a performance report: the client and OS identity plus two lists, one of UserTimingModel
 * entries and one of ResourceTimingModel entries, all bound to JSON keys by @SerializedName. Both
 * lists start empty and can be filled one item at a time with the add...Item methods, which return
 * this so calls chain, e.g. report.addUserTimingsItem(u).addResourceTimingsItem(r).
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The performance report the app posts: the client and OS it runs on, the measured user
 * interactions and the requests made during them.
 */
public class PerformanceTimingModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The operating system of the device. */
    public enum OsTypeEnum {
        @SerializedName("ANDROID") ANDROID,
        @SerializedName("IOS") IOS
    }

    @SerializedName("client")
    private String client;

    @SerializedName("clientVersion")
    private String clientVersion;

    @SerializedName("osType")
    private OsTypeEnum osType;

    @SerializedName("osVersion")
    private String osVersion;

    /**
     * Starts as an empty ArrayList so adding works on a fresh instance; a setter call with null
     * can still clear it.
     */
    @SerializedName("userTimings")
    private List<UserTimingModel> userTimings = new ArrayList<UserTimingModel>();

    @SerializedName("resourceTimings")
    private List<ResourceTimingModel> resourceTimings = new ArrayList<ResourceTimingModel>();

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public OsTypeEnum getOsType() {
        return osType;
    }

    public void setOsType(OsTypeEnum osType) {
        this.osType = osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public List<UserTimingModel> getUserTimings() {
        return userTimings;
    }

    public void setUserTimings(List<UserTimingModel> userTimings) {
        this.userTimings = userTimings;
    }

    public PerformanceTimingModel addUserTimingsItem(UserTimingModel item) {
        // Recreates the list when it was set to null, so the add that follows never runs on a null
        // list.
        if (userTimings == null) {
            userTimings = new ArrayList<UserTimingModel>();
        }
        userTimings.add(item);
        return this;
    }

    public List<ResourceTimingModel> getResourceTimings() {
        return resourceTimings;
    }

    public void setResourceTimings(List<ResourceTimingModel> resourceTimings) {
        this.resourceTimings = resourceTimings;
    }

    public PerformanceTimingModel addResourceTimingsItem(ResourceTimingModel item) {
        // Same null guard as in addUserTimingsItem, applied to the resource list.
        if (resourceTimings == null) {
            resourceTimings = new ArrayList<ResourceTimingModel>();
        }
        resourceTimings.add(item);
        return this;
    }
}
