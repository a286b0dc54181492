package webcontainer;

import de.symetix.mappecc.client.android.common.base.ActionCallback;
import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;

/**
 * Runs when the "no connection" dialog of a web content screen closes: without a connection the
 * page cannot be shown, so the screen closes.
 */
public final class NoConnectionDialogListener implements ActionCallback {
    public final WebcontainerActivity activity;

    public NoConnectionDialogListener(WebcontainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
