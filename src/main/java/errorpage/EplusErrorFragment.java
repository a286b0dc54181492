package errorpage;

import androidx.fragment.app.Fragment;

/**
 * An error page shown in place of content that failed to load; retry() runs the action its host
 * set to load the content again.
 */
public class EplusErrorFragment extends Fragment {
    public Runnable retryAction;

    public void retry() {
        Runnable action = this.retryAction;
        if (action != null) {
            action.run();
        }
    }
}
