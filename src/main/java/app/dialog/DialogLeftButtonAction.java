package app.dialog;

import app.callback.CleanupAction;
import app.common.PermissionChecker;

import invoices.overview.VallaVioActivity;

/**
 * Positive button of the "storage permission denied" dialog on the invoice screen (variant 6,
 * target the VallaVioActivity): opens the app's system settings, where the permission can be
 * granted.
 */
public final class DialogLeftButtonAction implements CleanupAction {
    public final int variant;
    public final Object target;

    public DialogLeftButtonAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void perform() {
        PermissionChecker permissionChecker = ((VallaVioActivity) target).permissionChecker;
        permissionChecker.openAppSettings();
    }
}
