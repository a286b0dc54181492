package app.login.result;

/**
 * Records app events for analytics. The consents and chat sources receive it by injection; none of
 * them calls it yet.
 */
public interface EventLogger {
}
