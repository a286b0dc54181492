/*
 * Holds a pair of Joda DateTime values for Gson under startedAt and finishedAt, and is
 * Java-serializable; the setters store what they get without checking that the start comes before
 * the finish.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.joda.time.DateTime;

public final class TimeRangeModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * How these JSON values become DateTime objects depends on the adapters registered with the
     * Gson instance in use.
     */
    @SerializedName("startedAt")
    private DateTime startedAt;
    @SerializedName("finishedAt")
    private DateTime finishedAt;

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
}
