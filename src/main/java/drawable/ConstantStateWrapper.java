/*
 * Wraps another drawable constant state so that every drawable it creates is a WrapperDrawable
 * around a fresh drawable from the wrapped state. In each newDrawable variant, the fresh drawable
 * becomes the wrapper's delegate and gets the wrapper's callback field as its callback, so its
 * invalidate and schedule requests reach the wrapper rather than a view. Theme support and
 * changing configurations are answered by the wrapped state unchanged.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState baseState;

    public ConstantStateWrapper(Drawable.ConstantState wrapped) {
        baseState = wrapped;
    }

    @Override
    public Drawable newDrawable() {
        // The delegate is assigned first and setCallback is then called on that same object, so
        // the wrapper already holds the drawable whose callbacks it will receive.
        WrapperDrawable wrapperDrawable = new WrapperDrawable();
        (wrapperDrawable.delegate = baseState.newDrawable()).setCallback(wrapperDrawable.callback);
        return wrapperDrawable;
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        WrapperDrawable wrapperDrawable = new WrapperDrawable();
        (wrapperDrawable.delegate = baseState.newDrawable(resources)).setCallback(wrapperDrawable.callback);
        return wrapperDrawable;
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrapperDrawable wrapperDrawable = new WrapperDrawable();
        (wrapperDrawable.delegate = baseState.newDrawable(resources, theme)).setCallback(wrapperDrawable.callback);
        return wrapperDrawable;
    }

    @Override
    public boolean canApplyTheme() {
        return baseState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return baseState.getChangingConfigurations();
    }
}
