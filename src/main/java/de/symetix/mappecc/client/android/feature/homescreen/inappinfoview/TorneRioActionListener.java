/*
 * Passes an info dialog's click to the content's view, which opens the pack overview; closing the
 * dialog does nothing.
 */
package de.symetix.mappecc.client.android.feature.homescreen.inappinfoview;

import dialog.InfoDialogListener;

public final class TorneRioActionListener implements InfoDialogListener {

	public final TorneRioContent model;

	@Override
	public void onInfoClose() {
	}

	@Override
	public void onInfoClick() {
		this.model.view.showError();
	}

	public TorneRioActionListener(TorneRioContent content) {
		this.model = content;
	}
}
