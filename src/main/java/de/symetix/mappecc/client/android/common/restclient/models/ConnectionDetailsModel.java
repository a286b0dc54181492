/*
 * Holds one itemised-usage record as Gson maps it from JSON: the @SerializedName keys tie each
 * field to its wire name, and the two nested enums turn the serviceType and printGroup strings
 * into constants. The object is a plain bean, so every field may be null when its key is absent,
 * and nothing checks the values.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.joda.time.DateTime;

/** One connection (call, message or data session) of the itemised usage. */
public final class ConnectionDetailsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constants of the serviceType key; each stored value equals the constant's name and its JSON
     * string.
     */
    public enum ServiceTypeEnum {
        @SerializedName("VOICE")
        VOICE("VOICE"),
        @SerializedName("SMS")
        SMS("SMS"),
        @SerializedName("MMS")
        MMS("MMS"),
        @SerializedName("DATA")
        DATA("DATA");

        private final String value;

        ServiceTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Looks the constant up by its wire string with a case-sensitive linear scan: "DATA" gives
         * DATA, while "data", an unknown string or null gives null, so callers must check the
         * result.
         */
        public static ServiceTypeEnum fromValue(String text) {
            for (ServiceTypeEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Same wire strings as ServiceTypeEnum plus OTHER, but a separate type:
     * PrintGroupEnum.fromValue(ServiceTypeEnum.SMS.getValue()) gives SMS, while no ServiceTypeEnum
     * matches "OTHER".
     */
    public enum PrintGroupEnum {
        @SerializedName("VOICE")
        VOICE("VOICE"),
        @SerializedName("SMS")
        SMS("SMS"),
        @SerializedName("MMS")
        MMS("MMS"),
        @SerializedName("DATA")
        DATA("DATA"),
        @SerializedName("OTHER")
        OTHER("OTHER");

        private final String value;

        PrintGroupEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static PrintGroupEnum fromValue(String text) {
            for (PrintGroupEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("serviceType")
    private ServiceTypeEnum serviceType;
    @SerializedName("printGroup")
    private PrintGroupEnum printGroup;
    @SerializedName("startedAt")
    private DateTime startedAt;
    @SerializedName("destination")
    private String destination;
    /**
     * Kept as the string the backend sends; nothing here parses it into a number or a time span.
     */
    @SerializedName("duration")
    private String duration;
    @SerializedName("amount")
    private MoneyModel amount;

    public ServiceTypeEnum getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceTypeEnum serviceType) {
        this.serviceType = serviceType;
    }

    public PrintGroupEnum getPrintGroup() {
        return printGroup;
    }

    public void setPrintGroup(PrintGroupEnum printGroup) {
        this.printGroup = printGroup;
    }

    public DateTime getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(DateTime startedAt) {
        this.startedAt = startedAt;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public MoneyModel getAmount() {
        return amount;
    }

    public void setAmount(MoneyModel amount) {
        this.amount = amount;
    }
}
