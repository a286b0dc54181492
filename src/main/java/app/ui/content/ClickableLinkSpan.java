/*
 * Clickable text span that passes its LinkItem to the given handler on tap. It keeps the base link
 * styling but draws an underline only when underlined is true.
 */
package app.ui.content;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import linkhandlers.LinkClickHandler;

import links.LinkItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkItem item;
    public final Function1 onClick;
    public final boolean underlined;

    public ClickableLinkSpan(LinkItem item, LinkClickHandler onClick, boolean underlined) {
        this.item = item;
        this.onClick = onClick;
        this.underlined = underlined;
    }

    @Override
    public final void onClick(View widget) {
        // A null view throws before the handler runs.
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.onClick.invoke(this.item);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The base class turns underlining on, so the setter must run after it for false to take
        // effect.
        super.updateDrawState(ds);
        ds.setUnderlineText(this.underlined);
    }
}
