package v5;

import android.animation.ValueAnimator;

import app.deposit.DepositSelectorView;

/**
 * Applies an animated colour (kind 3: the price and currency text of a top-up amount tile).
 */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ColorUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 3) {
            DepositSelectorView deposit = (DepositSelectorView) target;
            int color = (Integer) animation.getAnimatedValue();
            deposit.tvPrice.setTextColor(color);
            deposit.tvCurrency.setTextColor(color);
        }
    }
}
