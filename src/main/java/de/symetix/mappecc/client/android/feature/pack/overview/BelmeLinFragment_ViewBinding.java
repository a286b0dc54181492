/*
 * Binds the fragment's cancel button. The constructor finds bt_cancel, failing if the layout lacks
 * it, keeps the view, and attaches a CancelClickListener with code 2. unbind removes that listener
 * and drops both references. It may run only once per binding.
 */
package de.symetix.mappecc.client.android.feature.pack.overview;

import android.view.View;

import butterknife.Unbinder;

import clicks.CancelClickListener;

import butterknife.internal.Utils;

import de.symetix.mappecc.client.android.ayyildiz.R;

public class BelmeLinFragment_ViewBinding implements Unbinder {

    public BelmeLinFragment target;

    public View cancelButtonView;

    public BelmeLinFragment_ViewBinding(BelmeLinFragment target, View view) {

        this.target = target;
        view = Utils.findRequiredView(view, R.id.bt_cancel, "method 'onCancelCliked'");
        cancelButtonView = view;
        view.setOnClickListener(new CancelClickListener(this, target, 2));

    }

    @Override
    public final void unbind() {

        BelmeLinFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view cleanup, so a second unbind call hits the exception above.
        this.target = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
