/*
 * A divider row whose equality depends only on its visibility flag.
 */
package postboxmodels;

import app.rowitems.RowItemModel;

/** A divider row of the postbox, shown or hidden. */
public class PostboxDividerModel extends RowItemModel {
    public final boolean visible;

    public PostboxDividerModel(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PostboxDividerModel && ((PostboxDividerModel) o).visible == visible;
    }

    @Override
    public int hashCode() {
        // The hash is 1 or 0 to follow the flag, matching equals. Because equals uses instanceof,
        // subclasses with the same flag compare equal.
        return visible ? 1 : 0;
    }
}
