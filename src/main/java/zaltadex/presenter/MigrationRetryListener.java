package zaltadex.presenter;

import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import dialogclose.CloseListener;

/**
 * "Try again" of the migration dialog: the login screen starts anew.
 */
public final class MigrationRetryListener implements CloseListener {
    public final ZaltaDexActivity activity;

    public MigrationRetryListener(ZaltaDexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.recreate();
    }
}
