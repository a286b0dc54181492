package navigation;

import task.BaseTask;

/** The navigator of the base screens: it runs each task it is handed at once. */
public class Router implements Navigator {

    @Override
    public void navigate(BaseTask task) {
        task.execute();
    }
}
