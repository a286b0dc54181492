package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CounterModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("pack")
    private PackModel pack;

    public PackModel getPack() {
        return pack;
    }

    public void setPack(PackModel pack) {
        this.pack = pack;
    }
}
