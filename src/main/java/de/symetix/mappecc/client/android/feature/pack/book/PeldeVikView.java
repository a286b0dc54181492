package de.symetix.mappecc.client.android.feature.pack.book;

/**
 * View side of the pack booking screen, implemented by PeldeVikFragment.
 */
public interface PeldeVikView {
}
