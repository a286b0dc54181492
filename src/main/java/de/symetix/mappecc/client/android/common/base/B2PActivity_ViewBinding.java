/*
 * Copies views from a source view into B2PActivity's public view fields, and unbind clears them
 * again. The one-argument constructor searches the activity's window decor view, so the layout's
 * views are found only once the content view has been set. The bottom navigation id is looked up
 * once and given to one of two fields by its runtime type. unbind can run only once per binding.
 */
package de.symetix.mappecc.client.android.common.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.extendedfloatingactionbutton.ManagedContactExitButton;
import de.symetix.mappecc.client.android.common.component.managedcontacttopbar.ManagedContactTopBarView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar;

/**
 * View binding of B2PActivity's @BindView fields. Every view is optional, because the screens'
 * layouts hold only some of them; a missing one leaves its field null.
 */
public class B2PActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; this is how a second unbind is detected.
     */
    private B2PActivity target;

    public B2PActivity_ViewBinding(B2PActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public B2PActivity_ViewBinding(B2PActivity target, View source) {
        this.target = target;
        // Each lookup passes a description of its field, which ButterKnife uses in its error
        // message if the found view has the wrong type.
        target.phoneNumberView = Utils.findOptionalViewAsType(source, R.id.relative_phone_number_header, "field 'phoneNumberView'", RelativeLayout.class);
        target.managedContactTopBarView = Utils.findOptionalViewAsType(source, R.id.managedcontact_top_bar, "field 'managedContactTopBarView'", ManagedContactTopBarView.class);
        target.managedContactExitButton = Utils.findOptionalViewAsType(source, R.id.managed_contact_exit_btn, "field 'managedContactExitButton'", ManagedContactExitButton.class);
        target.titleTextView = Utils.findOptionalViewAsType(source, R.id.tv_activity_title, "field 'titleTextView'", TextView.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.coex_toolbar, "field 'toolbar'", Toolbar.class);
        target.coexappBarLayout = Utils.findOptionalViewAsType(source, R.id.coex_appBarLayout, "field 'coexappBarLayout'", AppBarLayout.class);
        // A plain lookup is used instead of the typed helper, because a typed cast would fail for
        // whichever of the two bar types the layout does not use. A missing view leaves both
        // fields null.
        View bottomNavigation = source.findViewById(R.id.coex_bottomNavigationView);
        // One id, two field types: the bar fills the field whose type it has.
        target.bottomNavigationView = bottomNavigation instanceof MoeBottomNavigationBar ? (MoeBottomNavigationBar) bottomNavigation : null;
        target.coExBottomNavigationBar = bottomNavigation instanceof CoExBottomNavigationBar ? (CoExBottomNavigationBar) bottomNavigation : null;
        target.topNavBarClose = Utils.findOptionalViewAsType(source, R.id.rl_close_top, "field 'topNavBarClose'", MoeImageView.class);
        target.collapsingToolbar = Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    }

    @Override
    public void unbind() {
        B2PActivity target = this.target;
        // A second call throws here instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes the binding unusable from here on. The fields are then
        // nulled so that the activity keeps no references to the old view tree.
        this.target = null;
        target.phoneNumberView = null;
        target.managedContactTopBarView = null;
        target.managedContactExitButton = null;
        target.titleTextView = null;
        target.toolbar = null;
        target.coexappBarLayout = null;
        target.bottomNavigationView = null;
        target.coExBottomNavigationBar = null;
        target.topNavBarClose = null;
        target.collapsingToolbar = null;
    }
}
