package login.token;

/**
 * Store of the consents state, injected into ConsentsRemotePresenter. The screen reads nothing
 * from it yet.
 */
public final class ConsentsStore {
}
