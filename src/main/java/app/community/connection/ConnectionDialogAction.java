package app.community.connection;

import app.callback.CleanupAction;

/**
 * Dialog buttons of the active-connection detail sheet: 0 opens the app settings (contacts
 * permission denied for good), any other value removes the connection.
 */
public final class ConnectionDialogAction implements CleanupAction {
    public final ConnectionDetailPresenterImpl presenter;
    public final int action;

    public ConnectionDialogAction(ConnectionDetailPresenterImpl presenter, int action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public final void perform() {
        switch (this.action) {
            case 0:
                this.presenter.contactsPermissionHelper.openAppSettings();
                return;
            default:
                this.presenter.removeConnection();
                return;
        }
    }
}
