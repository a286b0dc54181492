/*
 * Base home screen that wires the header views, builds the four connection error dialogs and keeps
 * the community row's enabled state in step with the phone number. setupViews looks up the phone
 * number view and the community row; setPhoneNumber later updates them and skips those updates
 * while the fields are still null. When the expandable navigation bar property is on, setupViews
 * also reads the expanded and collapsed header sizes and registers a HeaderOffsetChangeListener
 * built with this activity. In each dialog, the positive button wraps the caller's callback in a
 * DialogActionAdapter and the negative button uses a DialogActionListener. onResume asks the
 * presenter to check the email token.
 */
package app.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.DialogActionAdapter;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import app.click.ClickRouter;
import app.status.StatusIcon;

import util.KeyValuePair;

import kotlin.jvm.internal.Intrinsics;

public abstract class HomeActivity extends B2PActivity implements HomeView, ScreenCallbacks, HomeScreenNavigator {
    public static final int DEFAULT_VALUE;

    /**
     * Community row looked up by the id v_line. It starts disabled and is enabled only by
     * setPhoneNumber, for a non-empty number with both community properties on. It stays null
     * until setupViews runs or if the layout lacks that view.
     */
    public RelativeLayout communityLayout;

    public AppBarLayout appBarLayout;
    public Toolbar scrollableToolbar;
    public MoeImageView brandLogoView;
    public FrameLayout backgroundLayout;
    public AppCompatTextView workaroundText;
    public KeyValuePair imageLoader;
    public TextView phoneNumberView;

    /**
     * isCollapsed, collapseOffset, expandOffset and scrollThreshold are never assigned in this
     * class, so they keep false and 0 unless other code sets them.
     */
    public boolean isCollapsed;
    public float collapseOffset;
    public float expandOffset;
    /**
     * Header sizes in pixels from getDimension. setupViews fills them only when the expandable
     * navigation bar is enabled; otherwise they remain 0.
     */
    public float expandedLogoWidth;
    public float collapsedLogoWidth;
    public float expandedLogoHeight;
    public float collapsedLogoHeight;
    public float collapseAnimationMargin;
    public float expandedSpacingBottom;
    public float collapsedSpacingBottom;
    public float scrollThreshold;

    static {
        // The static block also builds a HomeConstants instance whose reference is not kept.
        DEFAULT_VALUE = 0;
        new HomeConstants(0);
    }

    @Override
    public void setupViews() {
        setStatusBar(R.color.statusbar_color_homescreen, true);

        // checkNotNullExpressionValue throws if the view is absent, so the layout must contain
        // toolbarLayoutScrollable.
        View findViewById = findViewById(R.id.toolbarLayoutScrollable);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.appBarLayout = (AppBarLayout) findViewById;
        // Not null-checked here; setPhoneNumber tolerates a null phone number view.
        TextView textView = (TextView) findViewById(R.id.tv_homescreen_phonenumber_in_header);
        this.phoneNumberView = textView;


        // Disabled from the start so the row stays inactive until setPhoneNumber receives a
        // non-empty number.
        this.communityLayout = (RelativeLayout) findViewById(R.id.v_line);
        RelativeLayout imageView = this.communityLayout;
        if (imageView != null) {
            imageView.setEnabled(false);
        }

        // presenter must be a HomePresenter2, otherwise this cast throws before any header
        // setup below.
        HomePresenter2 homePresenter = (HomePresenter2) presenter;
        // When the user model reports a managed-contact success popup, the presenter's home view
        // is switched to its error state before the header is set up.
        if (user.getManagedContactSuccessPopUp()) {
            homePresenter.getHomeScreenView().showError();
        }
        // The whole animated header setup is skipped when the property is false or absent (default
        // false). The sizes then stay 0 and the app bar keeps its layout visibility.
        if (((MoeLocalizer) this.localizer).getBoolean(R.string.properties_expandablenavigationbar_enabled, false)) {
            AppBarLayout appBarLayout = this.appBarLayout;
            if (appBarLayout != null) {
                // 0 is View.VISIBLE.
                appBarLayout.setVisibility(0);
                this.expandedLogoWidth = getResources().getDimension(R.dimen.toolbar_homescreen_logo_expanded_image_size_width);
                this.expandedLogoHeight = getResources().getDimension(R.dimen.toolbar_homescreen_logo_expanded_image_size_height);
                this.collapsedLogoWidth = getResources().getDimension(R.dimen.toolbar_homescreen_brandlogo_collapsed_image_size_width);
                this.collapsedLogoHeight = getResources().getDimension(R.dimen.toolbar_homescreen_brandlogo_collapsed_image_size_height);
                this.collapseAnimationMargin = getResources().getDimension(R.dimen.toolbar_homescreen_start_collapse_animation_margin);
                this.expandedSpacingBottom = getResources().getDimension(R.dimen.toolbar_homescreen_expanded_spacing_bottom);
                this.collapsedSpacingBottom = getResources().getDimension(R.dimen.toolbar_homescreen_collapsed_spacing_bottom);
                View findViewById2 = findViewById(R.id.anim_toolbar);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                this.scrollableToolbar = (Toolbar) findViewById2;
                View findViewById3 = findViewById(R.id.iv_homescreen_brandLogo);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                this.brandLogoView = (MoeImageView) findViewById3;
                View findViewById4 = findViewById(R.id.fl_background);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                this.backgroundLayout = (FrameLayout) findViewById4;
                View findViewById5 = findViewById(R.id.tv_workaround);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                this.workaroundText = (AppCompatTextView) findViewById5;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                Toolbar toolbar = this.scrollableToolbar;
                if (toolbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollableToolbar");
                    throw null;
                }
                toolbar.getHeight();
                AppBarLayout appBarLayout2 = this.appBarLayout;
                if (appBarLayout2 != null) {
                    // AppBarLayout calls this listener on each vertical offset change as the
                    // header scrolls between expanded and collapsed.
                    appBarLayout2.addOnOffsetChangedListener(new HeaderOffsetChangeListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appBarLayout");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appBarLayout");
                throw null;
            }
        }
    }

    @Override
    public final B2PDialog createNoFlightModeDialog(B2PDialogCallback callback) {
        // The four dialog builders differ only in texts, icon and the two action codes (adapter
        // code and listener type): flight mode 12 and 3, maintenance 11 and 2, no internet 9 and
        // 0, no server 10 and 1. All four have retry and restart buttons and can be cancelled.
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_no_connection_in_flight_mode_header);
        dialog.setMessage(R.string.popup_error_no_connection_in_flight_mode_text);
        dialog.statusIcon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart);
        dialog.setPositiveAction(new DialogActionAdapter(callback, 12));
        dialog.setNegativeAction(new DialogActionListener(this, 3));
        dialog.cancelable = true;
        return dialog;
    }

    @Override
    public final B2PDialog createMaintenanceDialog(B2PDialogCallback callback) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_maintenance_mode_enabled_header);
        dialog.setMessage(R.string.doc_maintenance_message);
        // Maintenance is the only one of the four dialogs with the FAILURE icon; the others use
        // NONE.
        dialog.statusIcon = StatusIcon.FAILURE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart);
        dialog.setPositiveAction(new DialogActionAdapter(callback, 11));
        dialog.setNegativeAction(new DialogActionListener(this, 2));
        dialog.cancelable = true;
        return dialog;
    }

    @Override
    public final B2PDialog createNoInternetDialog(B2PDialogCallback callback) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_no_internet_connection_header);
        dialog.setMessage(R.string.popup_error_no_internet_connection_text);
        dialog.statusIcon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart);
        dialog.setPositiveAction(new DialogActionAdapter(callback, 9));
        dialog.setNegativeAction(new DialogActionListener(this, 0));
        dialog.cancelable = true;
        return dialog;
    }

    @Override
    public final B2PDialog createNoServerConnectionDialog(B2PDialogCallback callback) {
        B2PDialog dialog = new B2PDialog(this.localizer);
        dialog.setTitle(R.string.popup_error_no_connection_to_server_header);
        dialog.setMessage(R.string.popup_error_no_connection_to_server_text);
        dialog.statusIcon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart);
        dialog.setPositiveAction(new DialogActionAdapter(callback, 10));
        dialog.setNegativeAction(new DialogActionListener(this, 1));
        dialog.cancelable = true;
        return dialog;
    }

    public final void dismissFragments(String... strArr) {
        // popBackStackImmediate after the state is saved throws IllegalStateException, so nothing
        // is dismissed then, even if matching fragments exist. An empty argument list does
        // nothing.
        if (!getSupportFragmentManager().isStateSaved()) {
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                // Only tags with a current fragment are popped. POP_BACK_STACK_INCLUSIVE removes
                // the back stack entry with that name and every entry above it; if no entry
                // carries that name, the pop does nothing.
                if (getSupportFragmentManager().findFragmentByTag(strArr[i]) != null) {
                    getSupportFragmentManager().popBackStackImmediate(strArr[i], androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        }
    }

    public final void setPhoneNumber(String str) {
        // A null number throws; an empty string is allowed and disables the community row.
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        TextView textView = this.phoneNumberView;
        if (textView != null) {
            textView.setText(str);
        }

        HomePresenter2 homePresenter = (HomePresenter2) presenter;
        // Any non-empty number, even a single character, enables the row, subject to the two
        // community properties.
        if (str.length() > 0) {
            // The row changed belongs to the presenter's home view, which must be a HomeActivity
            // or this cast throws. It is not read from this instance's own field.
            HomeActivity homeActivity = (HomeActivity) homePresenter.getHomeScreenView();
            RelativeLayout scrollView = homeActivity.communityLayout;
            if (scrollView != null) {
                // Only clickable when both community and multi-login are enabled
                scrollView.setEnabled(((MoeLocalizer) homeActivity.localizer).getBoolean(R.string.properties_community_enabled, false)
                        && ((MoeLocalizer) homeActivity.localizer).getBoolean(R.string.properties_community_multilogin_enabled, false));
            }
            RelativeLayout scrollView2 = homeActivity.communityLayout;
            if (scrollView2 != null) {
                // Each non-empty call attaches a new ClickRouter with code 13, replacing the
                // previous click listener.
                scrollView2.setOnClickListener(new ClickRouter(13, homeActivity));
            }
        } else {
            // Only the enabled state is cleared; a click listener set by an earlier non-empty call
            // stays attached.
            RelativeLayout splashLogo = ((HomeActivity) homePresenter.getHomeScreenView()).communityLayout;
            if (splashLogo != null) {
                splashLogo.setEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HomePresenter2 homePresenter = (HomePresenter2) presenter;
        // Runs on every return to the foreground, after super.onResume, so the email token check
        // repeats each time the screen resumes.
        homePresenter.verifyEmailToken(null);
    }
}
