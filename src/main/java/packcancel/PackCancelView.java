package packcancel;

/**
 * View side of the pack cancel screen (PackCancelFragment).
 */
public interface PackCancelView {
}
