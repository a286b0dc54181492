package empty;

/**
 * View side of the empty screen, implemented by EmptyFragment.
 */
public interface EmptyView {
}
