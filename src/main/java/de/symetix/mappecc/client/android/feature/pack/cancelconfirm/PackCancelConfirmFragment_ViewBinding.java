/*
 * Follows the ButterKnife binding pattern for PackCancelConfirmFragment: the constructor binds the
 * four text views and routes taps on the cancel button to onCancelConfirmClicked, and unbind
 * undoes this.
 */
package de.symetix.mappecc.client.android.feature.pack.cancelconfirm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.symetix.mappecc.client.android.ayyildiz.R;

public class PackCancelConfirmFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as cleared.
     */
    public PackCancelConfirmFragment target;

    /**
     * Kept so unbind can remove the click listener it set on the cancel button.
     */
    public View unbookButtonView;

    public PackCancelConfirmFragment_ViewBinding(PackCancelConfirmFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the fragment layout lacks this id, and castView throws if the
        // view is not a TextView; the three bindings below follow the same rule.
        target.nameTextView = Utils.castView(Utils.findRequiredView(source, R.id.tv_pack_cancel_name, "field 'nameTextView'"), R.id.tv_pack_cancel_name, "field 'nameTextView'", TextView.class);
        target.descriptionTextView = Utils.castView(Utils.findRequiredView(source, R.id.tv_pack_cancel_description, "field 'descriptionTextView'"), R.id.tv_pack_cancel_description, "field 'descriptionTextView'", TextView.class);
        target.descriptionTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.tv_pack_cancel_description_title, "field 'descriptionTitleTextView'"), R.id.tv_pack_cancel_description_title, "field 'descriptionTitleTextView'", TextView.class);
        target.dateTextView = Utils.castView(Utils.findRequiredView(source, R.id.tv_pack_cancel_date, "field 'dateTextView'"), R.id.tv_pack_cancel_date, "field 'dateTextView'", TextView.class);
        View view;
        // The description names the handler method so that a missing view gives a readable error.
        view = Utils.findRequiredView(source, R.id.btn_unbook, "method 'onCancelConfirmClicked'");
        unbookButtonView = view;
        // The debounced listener drops a click that follows too closely on the previous one, so a
        // quick double tap sends one cancellation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelConfirmClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        PackCancelConfirmFragment target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The fields are set to null so the fragment holds no views after they are destroyed; the
        // presenter must not write to them after this.
        target.nameTextView = null;
        target.descriptionTextView = null;
        target.descriptionTitleTextView = null;
        target.dateTextView = null;
        // The listener is removed before the reference is dropped, so the button no longer points
        // back to the fragment.
        unbookButtonView.setOnClickListener(null);
        unbookButtonView = null;
    }
}
