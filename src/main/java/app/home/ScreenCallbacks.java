package app.home;

/**
 * Hooks the home activity implements for dialogs, progress and retry.
 */
public interface ScreenCallbacks {
    void dismissDialogs();

    void showProgress();

    void onRetry();
}
