/*
 * Base of the document rows, pairing the displayed details with the PostboxDocument that the row
 * opens.
 */
package postboxmodels;

import app.rowitems.RowItemModel;

import postbox.PostboxDocument;

/** A document row of the postbox: its details and the document behind its PDF icon. */
public class PostboxItemModel extends RowItemModel {
    public final PostboxItemDetails details;
    public final PostboxDocument document;

    public PostboxItemModel(PostboxItemDetails details, PostboxDocument document) {
        this.details = details;
        this.document = document;
    }

    @Override
    public boolean equals(Object o) {
        // Only details and document are compared, and the check uses instanceof. Rows of different
        // subclasses with equal details and documents are therefore equal, and hashCode uses the
        // same two fields.
        if (!(o instanceof PostboxItemModel)) {
            return false;
        }
        PostboxItemModel other = (PostboxItemModel) o;
        return java.util.Objects.equals(details, other.details) && java.util.Objects.equals(document, other.document);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(details, document);
    }
}
