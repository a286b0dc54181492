package runnables;

import de.symetix.mappecc.client.android.common.base.B2PActivity;

/**
 * Shows a title sent by a page's script in the activity's toolbar title, on the UI thread. type
 * is the index the shrinker gave this runnable's caller (18 for the campaign screen).
 */
public final class ShowTitleRunnable implements Runnable {
    public final B2PActivity activity;
    public final int type;
    public final String title;

    public ShowTitleRunnable(B2PActivity activity, int type, String title) {
        this.activity = activity;
        this.type = type;
        this.title = title;
    }

    @Override
    public void run() {
        activity.setTitleText(title);
    }
}
