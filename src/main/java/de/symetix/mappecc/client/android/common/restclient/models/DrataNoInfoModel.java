package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** How a pack would be booked: its booking action. */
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
}
