package session;

/**
 * Gives the screens access to the current user session; injected into MyPlanPresenter.
 */
public interface UserSessionProvider {
}
