/*
 * Connects the analytics switch in the activity's layout to the activity's checked-change handler,
 * and disconnects it again. The constructor installs a CheckedChangeForwarder on the switch.
 * unbind removes it and clears the references, and then lets the superclass unbind.
 */
package de.symetix.mappecc.client.android.feature.help.analytics.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity_ViewBinding;

import app.ui.consents.CheckedChangeForwarder;

public class AnalyticsActivity_ViewBinding extends B2PActivity_ViewBinding {
    public AnalyticsActivity target;

    public View analyticsSwitchView;

    public AnalyticsActivity_ViewBinding(final AnalyticsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout has no such view. The description string is used
        // in that error message.
        view = Utils.findRequiredView(source, R.id.switch_data_protection_analytics, "method 'onCheckedChanged'");
        analyticsSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeForwarder(this, 1, target));
    }

    @Override
    public final void unbind() {
        // A null target marks the binding as already unbound, so a second unbind call fails
        // instead of running twice.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        ((CompoundButton) this.analyticsSwitchView).setOnCheckedChangeListener(null);
        this.analyticsSwitchView = null;

        super.unbind();
    }
}
