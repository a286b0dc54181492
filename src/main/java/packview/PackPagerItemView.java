package packview;

import android.content.Context;

/**
 * The same pack row as one page of the home screen's pack pager.
 */
public final class PackPagerItemView extends PackViewImpl {

    public PackPagerItemView(Context context) {
        super(context);
    }
}
