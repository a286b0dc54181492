package session;

/**
 * Source of the app's current session. The implementation is SessionSourceImpl.
 */
public interface SessionRepository {
}
