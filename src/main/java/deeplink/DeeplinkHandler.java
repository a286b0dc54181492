package deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.symetix.mappecc.client.android.feature.applinks.AppLinksForwardActivity;

/**
 * Opens a deep link of the app from inside the app: the link goes to AppLinksForwardActivity,
 * which routes it like a link opened from outside.
 */
public final class DeeplinkHandler {
    public final void handle(String deeplink, Context context) {
        if (deeplink == null || deeplink.isEmpty() || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        intent.setClass(context, AppLinksForwardActivity.class);
        context.startActivity(intent);
    }
}
