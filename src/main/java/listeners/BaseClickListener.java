package listeners;

import android.view.View;

/**
 * Base of the screens' click listeners: a click goes to handleClick, which a listener overrides
 * unless it overrides onClick itself.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    public void handleClick(View view) {
    }
}
