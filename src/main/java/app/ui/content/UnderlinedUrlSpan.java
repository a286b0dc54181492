/*
 * URLSpan that keeps the standard URL click and link color but underlines only when underlined is
 * true; the setter follows super because super turns underlining on.
 */
package app.ui.content;

import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;
public final class UnderlinedUrlSpan extends URLSpan {
    public final boolean underlined;

    public UnderlinedUrlSpan(String url, boolean underlined) {
        super(url);
        this.underlined = underlined;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(this.underlined);
    }
}
