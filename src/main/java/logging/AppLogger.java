package logging;

import io.Logger;

/**
 * Access to the app's shared {@link Logger} under the name these callers use.
 */
public final class AppLogger {

    public static final Logger logger = Logger.INSTANCE;

    private AppLogger() {
    }
}
