package deposit;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import app.deposit.DepositSelectorView;

/**
 * Press feedback of a top-up amount tile: pressing runs the tile's text colour animation forward,
 * releasing or cancelling runs it back. The event is not consumed.
 */
public final class SelectorTouchListener implements View.OnTouchListener {
    public final DepositSelectorView deposit;
    public final ValueAnimator colorAnimator;

    public SelectorTouchListener(DepositSelectorView deposit, ValueAnimator colorAnimator) {
        this.deposit = deposit;
        this.colorAnimator = colorAnimator;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                colorAnimator.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                colorAnimator.reverse();
                break;
            default:
                break;
        }
        return false;
    }
}
