/*
 * Binds the activity's ll_cyvano_external layout on top of the base activity binding and clears it
 * again on unbind. Binding fails if that view is missing or is not a LinearLayout.
 */
package de.symetix.mappecc.client.android.feature.trash;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity_ViewBinding;

public class PublicInfoAreaActivity_ViewBinding extends B2PActivity_ViewBinding {
    public PublicInfoAreaActivity activity;

    public PublicInfoAreaActivity_ViewBinding(PublicInfoAreaActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        activity.cyvaNoExternalsLinearLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_cyvano_external, "field 'cyvaNoExternalsLinearLayout'"), R.id.ll_cyvano_external, "field 'cyvaNoExternalsLinearLayout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        PublicInfoAreaActivity activity = this.activity;
        // A second unbind throws. This class clears its own field before the base class unbinds
        // its views.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.cyvaNoExternalsLinearLayout = null;

        super.unbind();
    }
}
