/*
 * Dialog callback that passes a confirm click on to its presenter. It carries an int type chosen
 * at construction.
 */
package app.community.screen;

import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;

// Retries the MOE update and loading when the dialog is confirmed
public final class CommunityDialogCallback implements B2PDialogCallback {
  public final int type;
  public final CommunityPresenter presenter;

  public CommunityDialogCallback(CommunityPresenter presenter, final int type) {
    this.type = type;
    this.presenter = presenter;
  }

  @Override
  public final void onClick() {
    // Both branches call doMoeUpdateAndLoad(), so the type does not change what a click does.
    switch (type) {
      case 0:
        presenter.doMoeUpdateAndLoad();
        return;
      default:
        presenter.doMoeUpdateAndLoad();
        return;
    }
  }
}
