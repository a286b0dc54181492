package app.rowitems;

/**
 * A row of a list shown with DiffUtil: the same item when it is of the same class (subclasses
 * with an identity compare it), the same content when it equals the other row.
 */
public abstract class RowItemModel {

    public boolean isSameItem(RowItemModel other) {
        return other != null && other.getClass() == getClass();
    }

    public boolean hasSameContent(RowItemModel other) {
        return equals(other);
    }
}
