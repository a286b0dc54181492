package app.community.connection;

/**
 * View side of the active-connection detail sheet (ConnectionDetailBottomSheet).
 */
public interface ConnectionDetailView {
}
