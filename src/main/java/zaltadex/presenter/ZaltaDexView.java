package zaltadex.presenter;

/**
 * View side of the CoEx login screen (ZaltaDexActivity); the presenter reaches the activity by casting.
 */
public interface ZaltaDexView {
}
