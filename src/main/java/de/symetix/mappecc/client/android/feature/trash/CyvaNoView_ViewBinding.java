/*
 * ButterKnife binding for CyvaNoView. The constructor looks up the three required child views
 * under source, fails if any is missing or has the wrong type, and routes button clicks through a
 * ViewClickListener. unbind clears those fields and removes the listener.
 */
package de.symetix.mappecc.client.android.feature.trash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

import clicks.ViewClickListener;

public class CyvaNoView_ViewBinding implements Unbinder {
    public CyvaNoView target;

    public View buttonView;

    public CyvaNoView_ViewBinding(final CyvaNoView target, View source) {
        this.target = target;

        View view;
        target.nameTextView = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_cyvano_name, "field 'nameTextView'"), R.id.tv_cyvano_name, "field 'nameTextView'", TextView.class);
        target.descriptionTextView = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_cyvano_description, "field 'descriptionTextView'"), R.id.tv_cyvano_description, "field 'descriptionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_cyvano, "field 'cyvaNoButton' and method 'onClick'");
        target.cyvaNoButton = (MoeButton) Utils.castView(view, R.id.bt_cyvano, "field 'cyvaNoButton'", MoeButton.class);
        // Kept so that unbind can remove the click listener later.
        buttonView = view;
        view.setOnClickListener(new ViewClickListener(this, target, 6));
    }

    @Override
    public final void unbind() {
        CyvaNoView target = this.target;
        // A second unbind throws, because the first call sets target to null before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.descriptionTextView = null;
        target.cyvaNoButton = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
