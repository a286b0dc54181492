/*
 * Relays the Drawable.Callback calls of an inner drawable to the owning WrapperDrawable, which
 * reissues them as its own invalidate, schedule and unschedule requests; the calling drawable
 * argument is ignored.
 */
package drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final WrapperDrawable owner;

    public DrawableCallbackAdapter(WrapperDrawable drawable) {
        owner = drawable;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        owner.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        owner.scheduleSelf(runnable, l);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        owner.unscheduleSelf(runnable);
    }
}
