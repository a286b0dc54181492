package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model;

/**
 * An entry of the native consents list; the list's diff compares entries with these two methods.
 */
public abstract class ConsentsBaseModel {

    public abstract String getId();

    /** Same entry: same class and same id. */
    public boolean areItemsTheSame(ConsentsBaseModel other) {
        return other != null && other.getClass() == getClass()
                && (getId() == null ? other.getId() == null : getId().equals(other.getId()));
    }

    public boolean areContentsTheSame(ConsentsBaseModel other) {
        return equals(other);
    }
}
