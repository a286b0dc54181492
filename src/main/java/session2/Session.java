package session2;

/**
 * A session of the app's data. SessionHolder is one (ServiceFactory builds it over the model storage).
 */
public interface Session {
}
