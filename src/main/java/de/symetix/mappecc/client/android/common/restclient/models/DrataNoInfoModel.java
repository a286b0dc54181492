package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How a pack would be booked: its booking action, whether it is a rebooking of a booked pack, whether it needs the
 * pre-contractual documents (VVI and VZ) and the order id under which the booking is made.
 */
public final class DrataNoInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum ActionEnum {
        @SerializedName("BOOK")
        BOOK("BOOK"),
        @SerializedName("CHANGE")
        CHANGE("CHANGE");

        private final String value;

        ActionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static ActionEnum fromValue(String text) {
            for (ActionEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("action")
    private ActionEnum action;

    public ActionEnum getAction() {
        return action;
    }

    public void setAction(ActionEnum action) {
        this.action = action;
    }

    @SerializedName("rebookable")
    private boolean rebookable;

    @SerializedName("vviAndVzRequired")
    private boolean vviAndVzRequired;

    @SerializedName("frontendOrderId")
    private String frontendOrderId;

    public boolean isRebookable() {
        return rebookable;
    }

    public boolean isVviAndVzRequired() {
        return vviAndVzRequired;
    }

    public String getFrontendOrderId() {
        return frontendOrderId;
    }
}
