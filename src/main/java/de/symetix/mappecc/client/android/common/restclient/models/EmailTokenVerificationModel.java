/*
 * Carries a single token string for e-mail verification; token(String) sets the same field as
 * setToken and returns this, so a body can be built in one chain.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class EmailTokenVerificationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public EmailTokenVerificationModel token(String token) {
        this.token = token;
        return this;
    }
}
