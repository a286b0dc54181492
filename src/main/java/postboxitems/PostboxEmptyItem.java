package postboxitems;

import app.rowitems.RowItemModel;

/** The row shown when the postbox has no entries. */
public final class PostboxEmptyItem extends RowItemModel {

    @Override
    public boolean equals(Object o) {
        return o instanceof PostboxEmptyItem;
    }

    @Override
    public int hashCode() {
        return PostboxEmptyItem.class.hashCode();
    }
}
