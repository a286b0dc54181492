package listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.Logger3;

/**
 * Logs how a background task (such as starting the SMS retriever) ended. kind tells the call
 * sites apart in the log.
 */
public final class TaskLogListener implements OnSuccessListener<Object>, OnFailureListener {
    public final int kind;

    public TaskLogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Logger3.logger.info("task " + kind + " succeeded", new Object[0]);
    }

    @Override
    public void onFailure(Exception e) {
        Logger3.logger.warning("task " + kind + " failed: " + e, new Object[0]);
    }
}
