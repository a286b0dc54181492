package listeners;

import android.view.View;

/**
 * Base of the shared click handlers: a View.OnClickListener whose subclass decides in onClick
 * what the click does.
 */
public abstract class ClickListenerBase implements View.OnClickListener {
}
