/*
 * Immutable value of one loaded postbox entry, exposed through plain fields and matching getters.
 * PostboxEntryItem copies its three fields into the row's details and document.
 */
package postboxitems;

/** A postbox entry as loaded: its date (dd.MM.yy), the pack's name and the link to its document. */
public final class PostboxEntry {
    public final String date;
    public final String packName;
    public final String preContractualInfoLink;

    public PostboxEntry(String date, String packName, String preContractualInfoLink) {
        this.date = date;
        this.packName = packName;
        this.preContractualInfoLink = preContractualInfoLink;
    }

    public String getDate() {
        return date;
    }

    public String getPackName() {
        return packName;
    }

    public String getPreContractualInfoLink() {
        return preContractualInfoLink;
    }

    @Override
    public boolean equals(Object o) {
        // Two entries are equal when all three fields are equal, nulls included through
        // Objects.equals. PostboxEntryItem.isSameItem relies on this, and hashCode hashes the same
        // three fields so the two stay consistent.
        if (!(o instanceof PostboxEntry)) {
            return false;
        }
        PostboxEntry other = (PostboxEntry) o;
        return java.util.Objects.equals(date, other.date) && java.util.Objects.equals(packName, other.packName)
                && java.util.Objects.equals(preContractualInfoLink, other.preContractualInfoLink);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(date, packName, preContractualInfoLink);
    }
}
