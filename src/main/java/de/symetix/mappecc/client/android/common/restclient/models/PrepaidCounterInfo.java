/*
 * Holds the CounterModel list read from the key counters; it is null when the key is absent, and
 * the getter returns the list itself, not a copy.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class PrepaidCounterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("counters")
    private List<CounterModel> counters;

    public List<CounterModel> getCounters() {
        return counters;
    }

    public void setCounters(List<CounterModel> counters) {
        this.counters = counters;
    }
}
