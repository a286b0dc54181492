package zaltadex.presenter;

import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;

/**
 * Shows the title the login page sent (ZaltaDexActivity.onMessage) in the toolbar, on the UI thread.
 */
public final class TitleUpdater implements Runnable {
    public final ZaltaDexActivity activity;
    public final String title;

    public TitleUpdater(ZaltaDexActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        activity.titleTextView.setText(title);
    }
}
