// Stands in for the Usercentrics consent SDK (its renamed dispatcher t9.g_2), which no registry serves.
package t9;

import android.os.Handler;
import android.os.Looper;

/** Runs the SDK's callbacks on the main thread: c(task). */
public class g_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void c(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
