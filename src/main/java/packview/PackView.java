package packview;

import android.content.Context;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.PackViewModel;

import java.util.List;

/**
 * A booked pack as the home screens show it. bind gets the pack's model, the screen it sits on
 * and the whole list of packs shown there.
 */
public abstract class PackView extends LinearLayout {

    public PackView(Context context) {
        super(context);
    }

    public abstract void bind(PackViewModel model, BaseView2 screen, List packList);
}
