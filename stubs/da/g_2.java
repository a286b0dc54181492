// Stands in for the Usercentrics consent SDK (its renamed consent saver da.g_2), which no registry serves.
package da;

/** Saves consents: b logs failures, a runs the retry. */
public class g_2 {
    public final Dispatcher a = new Dispatcher();
    public final Logger b = new Logger();

    /** Runs a retry step. */
    public static class Dispatcher {
        public void b(Runnable step) {
            step.run();
        }
    }

    /** Logs the SDK's failures. */
    public static class Logger {
        public void c(String message, Throwable cause) {
            android.util.Log.e("Usercentrics", message, cause);
        }
    }
}
