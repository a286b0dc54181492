/*
 * Turns web URLs in text into styled, pressable link spans, and finds the activity behind a
 * context so that link clicks can be handed to it.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class TextLinkifier {

    /**
     * Walks the ContextWrapper chain until it reaches an Activity and returns it as a
     * BaseDialogActivity. Returns null when the chain ends without one.
     */
    public static BaseDialogActivity findHostCallback(final Context context) {
        if (context == null) {
            return null;
        }

        // This check comes before the ContextWrapper check because an Activity is itself a
        // ContextWrapper and would otherwise be unwrapped past.
        if (context instanceof Activity) {
            return (BaseDialogActivity)context;
        }

        if (context instanceof ContextWrapper) {
            return findHostCallback(((ContextWrapper)context).getBaseContext());
        }

        return null;
    }

    public static void linkifyInto(final TextView into, final CharSequence text, int textColorStateListId, final Context context) {
        if (text == null) {
            into.setText("");
            return;
        }

        into.setMovementMethod(new PressableLinkMovementMethod());
        // A transparent highlight hides the default selection color when a link is pressed.
        final int highlightColor = context.getResources().getColor(android.R.color.transparent);
        into.setHighlightColor(highlightColor);

        final SpannableStringBuilder sText = new SpannableStringBuilder(text);
        Linkify.addLinks(sText, Linkify.WEB_URLS);

        final URLSpan[] urlSpans = sText.getSpans(0, text.length(), URLSpan.class);
        final PressableUrlSpan[] pressableSpans = new PressableUrlSpan[urlSpans.length];
        for (int i = 0; i < urlSpans.length; i++) {
            // Each detected link becomes an InternalLinkSpan with the given normal color, a fixed
            // pressed color and the heavy font.
            pressableSpans[i] = new InternalLinkSpan(
                    urlSpans[i],
                    ContextCompat.getColor(context, textColorStateListId),
                    ContextCompat.getColor(context, R.color.link_pressed_color),
                    ResourcesCompat.getFont(context, R.font.avenirltstd_heavy),
                    context
            );
        }

        // The copy keeps the Linkify URLSpans, and each new span is added over the same range as
        // its URLSpan.
        SpannableString finalText = new SpannableString(sText);
        for (int i = 0; i < pressableSpans.length; i++) {
            finalText.setSpan(pressableSpans[i], sText.getSpanStart(urlSpans[i]), sText.getSpanEnd(urlSpans[i]), 0);
        }

        into.setText(finalText, TextView.BufferType.SPANNABLE);
    }

}
