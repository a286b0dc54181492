package belmelin;

/**
 * View side of one pack group card on the pack overview, implemented by BelmeLinView.
 */
public interface BelmeLinContract {
}
