/*
 * Immutable pair of date and pack name shown by a postbox row. PostboxEntryItem fills it from an
 * entry's date and packName.
 */
package postboxmodels;

/** What a postbox row shows: the date and the name of the pack. */
public final class PostboxItemDetails {
    public final String date;
    public final String packageName;

    public PostboxItemDetails(String date, String packageName) {
        this.date = date;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        // Two details are equal when both fields match, nulls included, and hashCode combines the
        // same two fields.
        if (!(o instanceof PostboxItemDetails)) {
            return false;
        }
        PostboxItemDetails other = (PostboxItemDetails) o;
        return java.util.Objects.equals(date, other.date) && java.util.Objects.equals(packageName, other.packageName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(date, packageName);
    }
}
