/*
 * Records one request for the performance report: a transaction id, request type, URL, HTTP method
 * and connection type, an Integer status, five Joda DateTime marks and free-form String
 * properties. Instances are collected in PerformanceTimingModel.resourceTimings. All fields start
 * null; the properties map has no setter and is created lazily by putPropertiesItem.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * One measured request (a REST call or a web page load) made during a user interaction.
 */
public class ResourceTimingModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The HTTP method of the request. */
    public enum MethodEnum {
        @SerializedName("GET") GET,
        @SerializedName("POST") POST,
        @SerializedName("PUT") PUT,
        @SerializedName("PATCH") PATCH,
        @SerializedName("DELETE") DELETE
    }

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("requestType")
    private String requestType;

    @SerializedName("url")
    private String url;

    @SerializedName("method")
    private MethodEnum method;

    /**
     * Reuses the enum nested in UserTimingModel, so both timing models share one set of connection
     * types.
     */
    @SerializedName("connectionType")
    private UserTimingModel.ConnectionTypeEnum connectionType;

    /**
     * An Integer rather than an int, so an unset status stays null instead of reading as 0.
     */
    @SerializedName("status")
    private Integer status;

    /**
     * The five marks are stored as given; this class computes no durations and does not check
     * their order, so callers that subtract them must handle nulls.
     */
    @SerializedName("startedAt")
    private DateTime startedAt;

    @SerializedName("requestStartedAt")
    private DateTime requestStartedAt;

    @SerializedName("requestFinishedAt")
    private DateTime requestFinishedAt;

    @SerializedName("responseStartedAt")
    private DateTime responseStartedAt;

    @SerializedName("responseFinishedAt")
    private DateTime responseFinishedAt;

    @SerializedName("properties")
    private Map<String, String> properties;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MethodEnum getMethod() {
        return method;
    }

    public void setMethod(MethodEnum method) {
        this.method = method;
    }

    public UserTimingModel.ConnectionTypeEnum getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(UserTimingModel.ConnectionTypeEnum connectionType) {
        this.connectionType = connectionType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public DateTime getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(DateTime startedAt) {
        this.startedAt = startedAt;
    }

    public DateTime getRequestStartedAt() {
        return requestStartedAt;
    }

    public void setRequestStartedAt(DateTime requestStartedAt) {
        this.requestStartedAt = requestStartedAt;
    }

    public DateTime getRequestFinishedAt() {
        return requestFinishedAt;
    }

    public void setRequestFinishedAt(DateTime requestFinishedAt) {
        this.requestFinishedAt = requestFinishedAt;
    }

    public DateTime getResponseStartedAt() {
        return responseStartedAt;
    }

    public void setResponseStartedAt(DateTime responseStartedAt) {
        this.responseStartedAt = responseStartedAt;
    }

    public DateTime getResponseFinishedAt() {
        return responseFinishedAt;
    }

    public void setResponseFinishedAt(DateTime responseFinishedAt) {
        this.responseFinishedAt = responseFinishedAt;
    }

    /**
     * Returns the live map, or null until the first putPropertiesItem call or a JSON properties
     * object fills it.
     */
    public Map<String, String> getProperties() {
        return properties;
    }

    /** Adds or replaces one property, creating the map on first use. */
    public ResourceTimingModel putPropertiesItem(String key, String value) {
        // Creating the map only here keeps properties null for requests that have none, and Gson
        // by default leaves null fields out of the JSON it writes.
        if (properties == null) {
            properties = new HashMap<String, String>();
        }
        // A null key or value is accepted, as HashMap allows both.
        properties.put(key, value);
        return this;
    }
}
