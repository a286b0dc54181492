/*
 * Link movement method that keeps the link under the finger highlighted while pressed and clicks
 * it only if the finger lifts without leaving it. ACTION_DOWN finds the span with findPressedSpan,
 * marks it selected and selects its text. A move off that span clears it, ACTION_UP clicks the
 * span still held, and cancel or any other action clears the press and passes the event to the
 * superclass. pressedSpan is the only state these events share.
 */
package app.common;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  final class PressableLinkMovementMethod extends LinkMovementMethod {
    public PressableUrlSpan pressedSpan;

    @Nullable
    public static PressableUrlSpan findPressedSpan(@NonNull final TextView widget, @NonNull Spannable buffer, @NonNull MotionEvent event) {
	// Touch coordinates are view-relative, so padding is subtracted and scroll added to reach
	// layout coordinates; e.g. x = 120, left padding 16, scrollX 40 gives 144.
	int x = (int) event.getX();
	int y = (int) event.getY();
	x -= widget.getTotalPaddingLeft();
	y -= widget.getTotalPaddingTop();
	x += widget.getScrollX();
	y += widget.getScrollY();

	Layout layout = widget.getLayout();
	int line = layout.getLineForVertical(y);
	int off = layout.getOffsetForHorizontal(line, x);
	final PressableUrlSpan[] spans = buffer.getSpans(off, off, PressableUrlSpan.class);

	if (spans.length > 0) {
	    boolean link = off >= buffer.getSpanStart(spans[0]) && off <= buffer.getSpanEnd(spans[0]);

	    if (link) {
		return spans[0];
	    }
	}
	return null;
    }

    @Override
    public final boolean onTouchEvent(@NonNull TextView widget, @NonNull Spannable buffer, @NonNull MotionEvent event) {
	switch (event.getAction()) {
	    case MotionEvent.ACTION_CANCEL:
	    default:
		if (null != pressedSpan) {
		    pressedSpan.selected = false;
		    super.onTouchEvent(widget, buffer, event);
		}
		pressedSpan = null;
		Selection.removeSelection(buffer);
		break;
	    case MotionEvent.ACTION_UP:
		if (null != pressedSpan) {
		    pressedSpan.selected = false;
		    pressedSpan.onClick(widget);
		}
		pressedSpan = null;
		Selection.removeSelection(buffer);
		break;
	    case MotionEvent.ACTION_DOWN:
		pressedSpan = findPressedSpan(widget, buffer, event);
		if (null != pressedSpan) {
		    pressedSpan.selected = true;
		    Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
		}
		break;
	    case MotionEvent.ACTION_MOVE:
		final PressableUrlSpan touchedSpan = findPressedSpan(widget, buffer, event);
		if (null != pressedSpan && touchedSpan != pressedSpan) {
		    pressedSpan.selected = false;
		    pressedSpan = null;
		    Selection.removeSelection(buffer);
		}
		break;
	}
	// Every event is reported as handled, even touches outside any link.
	return true;
    }
}
