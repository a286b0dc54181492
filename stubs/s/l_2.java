// Stands in for a library internal the code shrinker merged and renamed (s.l_2: androidx.concurrent's safe future; that library is not on the class path).
package s;

/** The future handed out; u is the future it resolves. */
public class l_2 {
    public final Resolvable u = new Resolvable();

    /** A future that is set, failed or cancelled once. */
    public static class Resolvable {
        public Object value;
        public Throwable failure;
        public boolean cancelled;
        public boolean done;

        public synchronized boolean i(Object result) {
            if (done) {
                return false;
            }
            value = result;
            done = true;
            return true;
        }

        public synchronized boolean j(Throwable error) {
            if (done) {
                return false;
            }
            failure = error;
            done = true;
            return true;
        }

        public synchronized boolean cancel(boolean mayInterrupt) {
            if (done) {
                return false;
            }
            cancelled = true;
            done = true;
            return true;
        }
    }
}
