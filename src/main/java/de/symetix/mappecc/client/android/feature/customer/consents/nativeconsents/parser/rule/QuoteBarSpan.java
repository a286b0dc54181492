/*
 * Indents each line by 16 dp and draws a box behind it. It draws a rectangle in the paint's
 * current color, then a white rectangle inset by the 2 dp bar width, so the outer one shows as a
 * thin border on the sides and bottom. Each box reaches 12 dp above and below its line. BlockRule
 * attaches this span over block content.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import app.common.DensityUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;

/**
 * Leading-margin span that draws a bordered box behind its lines.
 */
public final class QuoteBarSpan extends LeadingMarginSpan.Standard implements LineBackgroundSpan {

    public final int barColor = Color.WHITE;
    public final int verticalPadding = DensityUtils.dpToPx(12);
    public final int barWidth = DensityUtils.dpToPx(2);

    /**
     * Both rectangles are reused on every drawBackground call rather than allocated for each line.
     */
    public final Rect outerRect = new Rect();
    public final Rect innerRect = new Rect();

    public QuoteBarSpan() {
        // The single-argument Standard constructor uses the same 16 dp margin for the first line
        // and the following lines.
        super(DensityUtils.dpToPx(16));
    }

    @Override
    public void drawBackground(
            Canvas c,
            Paint p,
            int left,
            int right,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int start,
            int end,
            int lineNumber
    ) {
        int oldColor = p.getColor();
        // Only line number 1 pushes the outer rectangle barWidth higher than the inner one, which
        // exposes a strip of border at the top; other lines show no top border of their own.
        boolean hasPrevLine = lineNumber == 1;
        int prevLineOffset = hasPrevLine ? barWidth : 0;
        // outer rect in the paint's color, inner rect inset by the bar width and filled on top of it
        outerRect.set(left, top - verticalPadding - prevLineOffset, right, bottom + verticalPadding + barWidth);
        innerRect.set(left + barWidth, top - verticalPadding, right - barWidth, bottom + verticalPadding);
        c.drawRect(outerRect, p);

        p.setColor(barColor);
        c.drawRect(innerRect, p);
        // Restores the caller's paint color so the switch to white does not last beyond this call.
        p.setColor(oldColor);
    }
}
