package animation;

import home.PrepaidHomeFragment;

/**
 * Runs when a view's fade-in has ended. Kind 17: the prepaid home content is shown, so the host
 * activity closes its loading state (dismissDialogs also ends the pull-to-refresh spinner).
 */
public final class FadeInEndAction implements Runnable {
    public final int kind;
    public final Object target;

    public FadeInEndAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 17) {
            PrepaidHomeFragment fragment = (PrepaidHomeFragment) target;
            if (fragment.isAdded()) {
                fragment.dismissDialogs();
            }
        }
    }
}
