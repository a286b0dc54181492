package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The customer data that an update answers with: the e-mail address (CustomerModel adds the rest). */
public class CustomerBaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
