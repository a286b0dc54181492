/*
 * Holds the B2PActivity passed at construction and has no behaviour of its own.
 */
package de.symetix.mappecc.client.android.common.base;

public final class BottomSheetPresenterModule {
	public final B2PActivity activity;

	public BottomSheetPresenterModule(B2PActivity b2PActivity) {
		this.activity = b2PActivity;
	}
}
