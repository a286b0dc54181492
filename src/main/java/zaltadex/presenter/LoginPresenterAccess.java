package zaltadex.presenter;

import app.login2.LoginUrlBuilder;
import coex.url.CoExUrlUtils;

/**
 * What the CoEx login web client (MultiWebClient, login host) asks the login screen's presenter:
 * the URL checks, the login server's URLs, and what to do with each URL the page requests.
 */
public interface LoginPresenterAccess {
    CoExUrlUtils getUrlUtils();

    LoginUrlBuilder getUrlProvider();

    /** Every URL the page asks for, before any decision on it. */
    void onUrlRequested(String url);

    /** True when the URL is the login server's redirect after a finished login and was handled. */
    boolean handleLoginRedirect(String url);

    /** True when the URL is meant for the app (phone, mail, leaving CoEx) and was handled. */
    boolean handleAppLink(String url);

    /** The page asked for a logout. */
    void handleLogout();

    /** Whether the web view must not load the URL; defaultDecision when the presenter has no say. */
    boolean shouldOverrideUrl(String url, boolean defaultDecision);
}
