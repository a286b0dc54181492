package gc;

/**
 * Told when an ExpandableAndroidView opens or closes its details.
 */
public interface ExpandableListener {
    void onDetailsExpanded();

    void onDetailsCollapsed();
}
