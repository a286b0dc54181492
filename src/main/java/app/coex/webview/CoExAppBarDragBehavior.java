package app.coex.webview;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.f_2;

/**
 * Returns the fixed flag passed at construction for every layout.
 */
public final class CoExAppBarDragBehavior extends f_2 {

    public final boolean enabled;

    public CoExAppBarDragBehavior(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final boolean a(AppBarLayout appBarLayout) {
        return this.enabled;
    }
}
