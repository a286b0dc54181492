package seldator;

/**
 * View side of the contacts permission screen, implemented by SeldaTorFragment; the presenter casts it to the fragment.
 */
public interface SeldaTorView {
}
