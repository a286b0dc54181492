/*
 * Single-field body carrying a password under the JSON key password; the value is held as a plain
 * String with no checks.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PasswordModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("password")
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
