package postboxmodels;

import app.rowitems.RowItemModel;

/** The row that loads more postbox entries. */
public class PostboxMoreModel extends RowItemModel {

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
