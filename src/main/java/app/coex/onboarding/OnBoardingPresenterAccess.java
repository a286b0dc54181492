package app.coex.onboarding;

/**
 * What the onboarding web client asks the onboarding screen's presenter: the page to fall back on,
 * and whether a URL is handled by the app instead of the web view.
 */
public interface OnBoardingPresenterAccess {
    String getDefaultUrl();

    boolean shouldOverrideUrl(String url, boolean defaultDecision);
}
