/*
 * Records one timed user interaction as a Java bean that Gson maps to and from JSON by the keys in
 * its SerializedName annotations, and that Java serialization can also write. Callers fill the
 * fields through the setters. Every field except properties starts null, so readers must handle an
 * unset name, times, connection type or status. toString prints every field in declaration order
 * for logging.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * One measured user interaction (for example a pack booking), sent inside a PerformanceTimingModel.
 */
public class UserTimingModel implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances written before the change fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** The network the device used when the interaction started. */
    public enum ConnectionTypeEnum {
        /**
         * Each constant's JSON string matches its Java name, so Gson writes and reads the constant
         * under exactly this spelling; renaming a constant without keeping its annotation changes
         * the JSON.
         */
        @SerializedName("WLAN") WLAN,
        @SerializedName("GPRS") GPRS,
        @SerializedName("EDGE") EDGE,
        @SerializedName("CDMA") CDMA,
        @SerializedName("HRPD") HRPD,
        @SerializedName("HSDPA") HSDPA,
        @SerializedName("HSUPDA") HSUPDA,
        @SerializedName("LTE") LTE
    }

    @SerializedName("name")
    private String name;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("connectionType")
    private ConnectionTypeEnum connectionType;

    @SerializedName("startedAt")
    private DateTime startedAt;

    @SerializedName("finishedAt")
    private DateTime finishedAt;

    /**
     * Boxed Integer, so a missing status stays null instead of reading as 0.
     */
    @SerializedName("status")
    private Integer status;

    /**
     * Starts as an empty map, so callers can put entries without a null check until setProperties
     * stores another map, which may be null.
     */
    @SerializedName("properties")
    private Map<String, String> properties = new HashMap<String, String>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public ConnectionTypeEnum getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(ConnectionTypeEnum connectionType) {
        this.connectionType = connectionType;
    }

    public DateTime getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(DateTime startedAt) {
        this.startedAt = startedAt;
    }

    public DateTime getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(DateTime finishedAt) {
        this.finishedAt = finishedAt;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it change this object.
     */
    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        return "UserTimingModel{name=" + name + ", transactionId=" + transactionId + ", connectionType="
                + connectionType + ", startedAt=" + startedAt + ", finishedAt=" + finishedAt + ", status="
                + status + ", properties=" + properties + "}";
    }
}
