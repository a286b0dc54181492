/*
 * Clickable span, abstract so subclasses supply onClick, that draws in normalColor or, while
 * selected is set, in selectedColor over selectedBgColor. It always uses the given typeface and is
 * underlined only when underlined is true.
 */
package app.common;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public abstract class PressableUrlSpan extends ClickableSpan {

    @NonNull
    public final URLSpan urlSpan;

    @ColorInt
    public final int normalColor;

    @ColorInt
    public final int selectedColor;

    @ColorInt
    public final int selectedBgColor;

    public final Typeface typeface;

    public boolean selected;
    public boolean underlined = false;

    public PressableUrlSpan(final URLSpan urlSpan, @ColorInt final int normalColor, @ColorInt final int selectedColor,
		@NonNull final Typeface typeface) {
	this.urlSpan = urlSpan;
	this.normalColor = normalColor;
	this.selectedColor = selectedColor;
	// Fixed at 0, which is fully transparent, so a selected link has no visible background.
	this.selectedBgColor = 0;
	this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
	super.updateDrawState(ds);
	ds.setColor(this.selected ? selectedColor : normalColor);
	ds.bgColor = this.selected ? selectedBgColor : 0;
	ds.setTypeface(this.typeface);
	ds.setUnderlineText(underlined);
    }
}
