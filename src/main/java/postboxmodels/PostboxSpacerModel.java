/*
 * Spacer rows are equal exactly when their runtime classes match, so all PostboxHeaderItem
 * instances compare equal.
 */
package postboxmodels;

import app.rowitems.RowItemModel;

/** A spacer row of the postbox. */
public class PostboxSpacerModel extends RowItemModel {

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
