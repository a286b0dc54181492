package de.symetix.mappecc.client.android.feature.pack.book.packages;

/**
 * View of the packages block on the pack booking screen, implemented by PackagesLayout; the
 * presenter casts it to PackagesLayout.
 */
public interface PackagesView {
}
