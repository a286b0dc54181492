/*
 * Hosts the password reset flow in a single frame and shows its start fragment. Most screen
 * choices depend on one intent flag read by isFromMelmeVan. When the flag is true, the menu is
 * empty, and every error dialog and clearBackStack fall back to the base activity. When it is
 * false, the activity builds its own dialogs, where retry forwards to the caller's callback and
 * restart goes to a PasswordResetDialogListener. The flag is read from the intent on every call
 * and is not cached.
 */
package de.symetix.mappecc.client.android.feature.passwordreset;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.DialogCallback;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.passwordreset.start.PasswordResetStartFragment;

import resetpassword.PasswordResetDialogListener;
import resetpassword.PasswordResetPresenter;
import resetpassword.PasswordResetView;

import app.status.StatusIcon;

public class PasswordResetActivity extends B2PActivity<PasswordResetPresenter> implements PasswordResetView {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutRes() {
        // Only a frame is inflated; the content comes from the fragment shown in showStartScreen.
        return R.layout.activity_frame;
    }

    @Override
    public final void showStartScreen() {
        // The toolbar may be absent, so the overflow icon is set only when one exists.
        if (toolbar != null) {
            Drawable icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.menu_icon);
            toolbar.setOverflowIcon(icon);
        }
        PasswordResetStartFragment fragment = new PasswordResetStartFragment();
        // The flag is handed to the fragment before it is shown, so the fragment can branch on the
        // same value the activity uses.
        fragment.fromMelmeVan = isFromMelmeVan();
        this.showFragment(fragment);
    }

    @Override
    public final int getMenuRes() {
        // With the flag set, no menu entries are shown; otherwise the login menu applies.
        if (isFromMelmeVan()) {
            return R.menu.menu_empty;
        }
        return R.menu.menu_login;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_navigation_login_title;
    }

    @Override
    public final B2PDialog createNoFlightModeDialog(final B2PDialogCallback callback) {
        if (isFromMelmeVan()) {
            return super.createNoFlightModeDialog(callback);
        }
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle(R.string.popup_error_no_connection_in_flight_mode_header);
        dialog.setMessage(R.string.popup_error_no_connection_in_flight_mode_text);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart);
        dialog.setPositiveListener(new DialogCallback(callback, 19));
        dialog.setNegativeListener(new PasswordResetDialogListener(this, 3));
        // All four builders mark their dialog as a retry dialog.
        dialog.retryDialog = true;
        return dialog;
    }

    @Override
    public final B2PDialog createMaintenanceDialog(final B2PDialogCallback callback) {
        if (isFromMelmeVan()) {
            return super.createMaintenanceDialog(callback);
        }
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle(R.string.popup_error_maintenance_mode_enabled_header);
        dialog.setMessage(R.string.doc_maintenance_message);
        dialog.icon = StatusIcon.FAILURE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart);
        dialog.setPositiveListener(new DialogCallback(callback, 20));
        dialog.setNegativeListener(new PasswordResetDialogListener(this, 4));
        dialog.retryDialog = true;
        return dialog;
    }

    @Override
    public final B2PDialog createNoInternetDialog(final B2PDialogCallback callback) {
        if (isFromMelmeVan()) {
            return super.createNoInternetDialog(callback);
        }
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle(R.string.popup_error_no_internet_connection_header);
        dialog.setMessage(R.string.popup_error_no_internet_connection_text);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart);
        dialog.setPositiveListener(new DialogCallback(callback, 18));
        dialog.setNegativeListener(new PasswordResetDialogListener(this, 2));
        dialog.retryDialog = true;
        return dialog;
    }

    @Override
    public final B2PDialog createNoServerConnectionDialog(final B2PDialogCallback callback) {
        if (isFromMelmeVan()) {
            return super.createNoServerConnectionDialog(callback);
        }
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle(R.string.popup_error_no_connection_to_server_header);
        dialog.setMessage(R.string.popup_error_no_connection_to_server_text);
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_restart);
        dialog.setPositiveListener(new DialogCallback(callback, 17));
        dialog.setNegativeListener(new PasswordResetDialogListener(this, 1));
        dialog.retryDialog = true;
        return dialog;
    }

    /**
     * A missing extra defaults to false, so an activity started without the flag takes the
     * branches that build dialogs here.
     */
    public final boolean isFromMelmeVan() {
        return getIntent().getBooleanExtra("BUNDLE_IS_FROM_HIGHER_LOGING", false);
    }

    /**
     * The argument must really be a PasswordResetPresenter; any other BaseView makes the cast
     * throw ClassCastException.
     */
    public void attachPresenter(final BaseView view) {
        setPresenter((PasswordResetPresenter) view);
    }

    public void setPresenter(final PasswordResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void clearBackStack() {
        if (isFromMelmeVan()) {
            super.clearBackStack();
            return;
        }
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle(R.string.popup_error_maintenance_mode_enabled_header);
        dialog.setMessage(R.string.doc_maintenance_message);
        dialog.icon = StatusIcon.FAILURE;
        dialog.setPositiveListener(new PasswordResetDialogListener(this, 0));
        showDialog(dialog);
    }
}
