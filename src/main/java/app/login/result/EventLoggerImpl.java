package app.login.result;

import javax.inject.Inject;

/**
 * The EventLogger the network module binds.
 */
public final class EventLoggerImpl implements EventLogger {
    @Inject
    public EventLoggerImpl() {
    }
}
