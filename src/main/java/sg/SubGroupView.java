package sg;

/**
 * View of one account usage sub group, as SubGroupHolder keeps it.
 */
public interface SubGroupView {
}
