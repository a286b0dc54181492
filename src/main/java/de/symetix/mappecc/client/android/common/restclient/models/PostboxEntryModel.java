/*
 * Gson-mapped postbox entry with a Joda DateTime date, the name of its pack and a link String to
 * its pre-contractual information; all fields are nullable with plain accessors.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.joda.time.DateTime;

/** One document of the postbox: its date, the pack it belongs to and the link to the document. */
public final class PostboxEntryModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Gson has no built-in Joda support, so a DateTime type adapter must be registered to parse
     * this key.
     */
    @SerializedName("date")
    private DateTime date;
    @SerializedName("packName")
    private String packName;
    /**
     * Stored as received; nothing here validates or opens the link.
     */
    @SerializedName("preContractualInfoLink")
    private String preContractualInfoLink;

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getPreContractualInfoLink() {
        return preContractualInfoLink;
    }

    public void setPreContractualInfoLink(String preContractualInfoLink) {
        this.preContractualInfoLink = preContractualInfoLink;
    }
}
