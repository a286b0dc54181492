/*
 * Wraps the list of PostboxEntryModel items read from the key postBoxEntries, whose capital B must
 * match the JSON exactly; the getter returns the list itself.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class PostboxModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("postBoxEntries")
    private List<PostboxEntryModel> postBoxEntries;

    public List<PostboxEntryModel> getPostBoxEntries() {
        return postBoxEntries;
    }

    public void setPostBoxEntries(List<PostboxEntryModel> postBoxEntries) {
        this.postBoxEntries = postBoxEntries;
    }
}
