package de.symetix.mappecc.client.android.feature.pack.unbook;

/**
 * A card that is shown pressed while its details button is pressed (MoeButton.setPressedListener).
 */
public interface UnbookPressedListener {
}
