package delayed;

import app.notification.NotificationType;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import home.PrepaidHomeFragment;

import java.util.HashMap;

/**
 * Posted by the prepaid home presenter. Kind 21 shows the offline notice in the notifications
 * teaser of a still attached fragment, its text filled with the offline date and time parameters.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final HashMap parameters;

    public DelayedAction(Object target, int kind, HashMap parameters) {
        this.target = target;
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final void run() {
        if (kind == 21) {
            PrepaidHomeFragment fragment = (PrepaidHomeFragment) target;
            if (!fragment.isAdded() || fragment.notificationsTeaser == null) {
                return;
            }
            String offlineText = ((MoeLocalizer) fragment.localizer).getFormattedString(R.string.screen_tariffoverview_offline_full_hint, parameters);
            fragment.notificationsTeaser.setVisibility(android.view.View.VISIBLE);
            fragment.notificationsTeaser.setText(offlineText);
            fragment.notificationsTeaser.show(NotificationType.OFFLINE_MODE, true, fragment.localizer);
        }
    }
}
