package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.dramemex.DrameMexFragment;
import de.symetix.mappecc.client.android.feature.pack.overview.teaser.TeaserView;

/**
 * Touch listener of the pack teaser (type 3): pressing fades the card background to its pressed
 * state and releasing or cancelling fades it back. The event is not consumed, so clicks still
 * arrive.
 */
public final class TouchListenerAdapter implements View.OnTouchListener {
    private static final int FADE_MILLIS = 150;

    public final int type;
    public final Object target;

    public TouchListenerAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (type == 3) {
            TeaserView teaserView = (TeaserView) target;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    teaserView.getTeaserBackground().startTransition(FADE_MILLIS);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    teaserView.getTeaserBackground().reverseTransition(FADE_MILLIS);
                    break;
                default:
                    break;
            }
        } else if (type == 1) {
            // Touching the blocked-members list closes the keyboard of the number input above it.
            ((DrameMexFragment) target).hideKeyboard();
        }
        return false;
    }
}
