// Stands in for a library internal the code shrinker merged and renamed (m6.j_2: the executor that runs tasks on the main thread); not on the class path.
package m6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Posts each task to the main looper. */
public enum j_2 implements Executor {
    INSTANCE;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        HANDLER.post(command);
    }
}
