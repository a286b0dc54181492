/*
 * A link span that routes clicks by the URL text. Two fixed keys open in-app screens, and any
 * other URL is passed to the hosting activity, which TextLinkifier.findHostCallback finds.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.feature.help.analytics.activity.AnalyticsActivity;
import de.symetix.mappecc.client.android.feature.help.imprint.ImprintActivity;

public final class InternalLinkSpan extends PressableUrlSpan {

    /**
     * Used both to build the screen intents and to find the hosting activity.
     */
    public final Context context;

    public InternalLinkSpan(URLSpan urlSpan, int normalColor, int pressedColor, Typeface font, Context context) {
        super(urlSpan, normalColor, pressedColor, font);
        this.context = context;

    }

    @Override
    public void onClick(View widget) {
        Intent intent = null;
        URLSpan span = urlSpan;

        // Matches the raw URL string exactly and case-sensitively.
        switch (span.getURL()) {
            case "imprint":
                intent = new Intent(context, ImprintActivity.class);
                break;

            case "dataProtection":
                intent = new Intent(context, AnalyticsActivity.class);
                break;

            // When no hosting activity is found, the click does nothing.
            default:
                BaseDialogActivity dialogActivity = TextLinkifier.findHostCallback(context);
                if (dialogActivity != null) {
                    dialogActivity.openUri(Uri.parse(span.getURL()));
                }

                break;
        }

        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
