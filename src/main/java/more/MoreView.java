package more;

/**
 * View side of the "more" screen (MoreActivity).
 */
public interface MoreView {
}
