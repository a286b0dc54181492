package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The error body the backend sends with a failed call: the error code in message. */
public final class ErrorModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
