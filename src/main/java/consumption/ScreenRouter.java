package consumption;

/**
 * Routes a dialog activity to other screens; injected into BaseDialogActivity.router.
 */
public interface ScreenRouter {
}
