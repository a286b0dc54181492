package app.more;

/**
 * View side of the more-menu bottom sheet (MoreContentFragment); the presenter keeps it and casts
 * it back to the fragment.
 */
public interface MoreContentView {
}
