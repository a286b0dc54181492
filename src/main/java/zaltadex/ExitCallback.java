package zaltadex;

import app.callback.CleanupAction;

/**
 * Runs when the user confirms leaving the CoEx area in the exit dialog (BaseDialogActivity.showCoExExitDialog).
 */
public interface ExitCallback extends CleanupAction {
}
