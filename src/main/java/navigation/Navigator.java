package navigation;

import task.BaseTask;

/** Runs the steps a screen hands over, such as logging out (see task.BaseTask). */
public interface Navigator {
    void navigate(BaseTask task);
}
