// Stands in for a library internal the code shrinker merged and renamed (b9.f_2: an expandable view that reports where it expanded to); not on the class path.
package b9;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

/** An expandable view; its listener gets the screen top and the height once it expanded. */
public class f_2 extends FrameLayout {
    private Function2 onExpandedListener;

    public f_2(Context context) {
        super(context);
    }

    public Function2 getOnExpandedListener() {
        return onExpandedListener;
    }

    public void setOnExpandedListener(Function2 listener) {
        this.onExpandedListener = listener;
    }
}
