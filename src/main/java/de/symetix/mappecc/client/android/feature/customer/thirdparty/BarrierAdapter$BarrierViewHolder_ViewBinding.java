/*
 * Fills a BarrierViewHolder's view fields from a row view and clears them again. The constructor
 * looks up three required child views of source by id and casts each into the holder. unbind then
 * releases them. The binding is used once: construct, then unbind a single time.
 */
package de.symetix.mappecc.client.android.feature.customer.thirdparty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import de.symetix.mappecc.client.android.ayyildiz.R;

import butterknife.internal.Utils;
public class BarrierAdapter$BarrierViewHolder_ViewBinding implements Unbinder {
	public BarrierAdapter.BarrierViewHolder target;

	public BarrierAdapter$BarrierViewHolder_ViewBinding(final BarrierAdapter.BarrierViewHolder target, final View source) {
		this.target = target;
		// Each lookup throws if the id is missing from source or the view is not of the given
		// class, so binding fails at once instead of leaving a null field. The quoted text names
		// the field in that error.
		target.sectionName = Utils.castView(Utils.findRequiredView(source, R.id.tv_thirdparty_section_label, "field 'sectionName'"), R.id.tv_thirdparty_section_label, "field 'sectionName'", TextView.class);
		target.sectionSwitch = Utils.castView(Utils.findRequiredView(source, R.id.thirdparty_section_switch, "field 'sectionSwitch'"), R.id.thirdparty_section_switch, "field 'sectionSwitch'", SwitchCompat.class);
		target.imageViewCategoryInfo = Utils.castView(Utils.findRequiredView(source, R.id.imageViewCategoryInfo, "field 'imageViewCategoryInfo'"), R.id.imageViewCategoryInfo, "field 'imageViewCategoryInfo'", ImageView.class);
	}

	@Override
	public final void unbind() {
		final BarrierAdapter.BarrierViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Clearing target first makes a second unbind call reach the exception above. Nulling
			// the fields drops the holder's references to the views.
			this.target = null;
			target.sectionName = null;
			target.sectionSwitch = null;
			target.imageViewCategoryInfo = null;
			return;
		}
	}
}
