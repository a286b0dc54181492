/*
 * Wires BarrierActivity's three view fields to views found by id in the source view, after the
 * base binding has run, and clears them again on unbind. Lookups go through the required-view
 * helpers, so a missing or wrongly typed view fails when the binding is built, not on first use.
 */
package de.symetix.mappecc.client.android.feature.customer.thirdparty;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity_ViewBinding;

public class BarrierActivity_ViewBinding extends B2PActivity_ViewBinding {

    public BarrierActivity target;

    public BarrierActivity_ViewBinding(BarrierActivity target, View source) {
        super(target, source);
        this.target = target;

        target.llThirdPartyBarringSettings = Utils.castView(Utils.findRequiredView(source, R.id.llThirdPartyBarringSettings, "field 'llThirdPartyBarringSettings'"), R.id.llThirdPartyBarringSettings, "field 'llThirdPartyBarringSettings'", LinearLayout.class);
        target.barrierRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_thidrparty_barrier, "field 'barrierRecyclerView'"), R.id.rv_thidrparty_barrier, "field 'barrierRecyclerView'", RecyclerView.class);
        target.switchThirdPartyBarringBlockAll = Utils.castView(Utils.findRequiredView(source, R.id.switchThirdPartyBarringBlockAll, "field 'switchThirdPartyBarringBlockAll'"), R.id.switchThirdPartyBarringBlockAll, "field 'switchThirdPartyBarringBlockAll'", SwitchCompat.class);
    }

    @Override
    public final void unbind() {
        BarrierActivity target = this.target;
        if (target == null) {
            // A second unbind, made after target has been cleared, is rejected with this
            // exception.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null, so any use of them after unbind throws.
        target.llThirdPartyBarringSettings = null;
        target.barrierRecyclerView = null;
        target.switchThirdPartyBarringBlockAll = null;

        super.unbind();
    }
}
