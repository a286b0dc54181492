/*
 * Title rows are equal exactly when their runtime classes match, so all PostboxTitleItem instances
 * compare equal.
 */
package postboxmodels;

import app.rowitems.RowItemModel;

/** The title row of the postbox. */
public class PostboxTitleModel extends RowItemModel {

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
