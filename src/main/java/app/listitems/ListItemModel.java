package app.listitems;

/**
 * A row of a list shown with DiffUtil: the same item when it is of the same class (subclasses
 * with an identity compare it), the same content when it equals the other row.
 */
public abstract class ListItemModel {

    public boolean isSameItem(ListItemModel other) {
        return other != null && other.getClass() == getClass();
    }

    public boolean hasSameContent(ListItemModel other) {
        return equals(other);
    }
}
