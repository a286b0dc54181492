/*
 * Runs the authentication-settings screen, where the user picks one of three login modes with
 * radio buttons or opens the password-change screen from a card. Clicks go through listeners set
 * up in initViews, and the presenter sends its state back through showSelection. The password
 * dialog's callbacks feed the presenter: an entered password is verified, cancelling restores the
 * previous mode or clears the persistent cookie, and dismissing restores the selection. The radio
 * fields stay null until initViews runs, and showSelection quietly does nothing for a mode whose
 * view is still null.
 */
package de.symetix.mappecc.client.android.feature.customer.authenticationsettings;

import app.common.LocalizerHelper;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.component.radiobutton.MoeRadioButton;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import app.melmevan.PasswordInputListener;
import app.melmevan.ReauthenticationDialog;

import listeners.SettingsClickListener;

import authsettings.RadioOptionClickListener;
import authsettings.AuthenticationSettingsInit;
import authsettings.AuthenticationSettingsPresenter;
import authsettings.AuthenticationSettingsView;
import authsettings.SelectionModeSwitchMap;

import localization.Localizer;
import io.Logger;
import app.loginprefs.SelectionMode;
import error2.UserPreferences;
import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.internal.Intrinsics;
public final class AuthenticationSettingsActivity extends B2PActivity<AuthenticationSettingsPresenter> implements AuthenticationSettingsView, ActionListener, PasswordInputListener {
    public static final int INITIAL_STATE = 0;

    /**
     * Bound in initViews; until then this and the two fields below are null, and showSelection and
     * initViews check for null before using them.
     */
    public MoeRadioButton persistentRadio;

    public MoeRadioButton biometricRadio;

    public MoeRadioButton askForPasswordRadio;

    /**
     * Used only to clear every check when the selection is NONE.
     */
    public RadioGroup optionsGroup;

    public AuthenticationSettingsActivity() {
    }

    /**
     * When the account counts as migrated, the change-password screen is started for a result with
     * request code 2110, which onActivityResult matches so this screen can close afterwards;
     * otherwise it is started plainly and no result comes back here. Both null checks throw if
     * localizer or loginState is unset.
     */
    public final void openChangePassword() {
        Logger.Logger2.debug("entered...");
        Localizer localizer = this.localizer;
        Intrinsics.checkNotNullExpressionValue(localizer, "localizer");
        UserPreferences userPreferences = this.loginState;
        Intrinsics.checkNotNullExpressionValue(userPreferences, "userPreferences");
        if (LocalizerHelper.isMigrated(localizer, userPreferences)) {
            Intent intent = new Intent(this.getBaseContext(), ChangePasswordActivity.class);
            startActivityForResult(intent, 2110);
            return;
        }
        Intent intent2 = new Intent(this.getBaseContext(), ChangePasswordActivity.class);
        startActivity(intent2);
    }

    /**
     * Checks the radio button for the given mode, or clears the whole group for NONE; a mode whose
     * view is still null is skipped without error.
     */
    public final void showSelection(SelectionMode melmeVanSelection) {
        Intrinsics.checkNotNullParameter(melmeVanSelection, "melmeVanSelection");
        switch (melmeVanSelection) {
            case AUTOMATIC:
                MoeRadioButton moeRadioButton = this.persistentRadio;
                if (moeRadioButton == null) {
                    break;
                }
                moeRadioButton.setChecked(true);
                break;
            case BIOMETRIC:
                MoeRadioButton moeRadioButton2 = this.biometricRadio;
                if (moeRadioButton2 == null) {
                    break;
                }
                moeRadioButton2.setChecked(true);
                break;
            case ASK_FOR_PWD:
                MoeRadioButton moeRadioButton3 = this.askForPasswordRadio;
                if (moeRadioButton3 == null) {
                    break;
                }
                moeRadioButton3.setChecked(true);
                break;
            case NONE:
                RadioGroup radioGroup = this.optionsGroup;
                if (radioGroup == null) {
                    break;
                }
                radioGroup.clearCheck();
                break;
        }
    }

    public void setPresenter(AuthenticationSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPasswordEntered(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        ((AuthenticationSettingsPresenter) presenter).verifyPassword(password, true, true);
    }

    @Override
    public final void onPasswordCancelled() {
        AuthenticationSettingsPresenter authenticationSettingsPresenter = (AuthenticationSettingsPresenter) presenter;
        Logger.Logger2.debug("entered...");
        // Reads the presenter's stored mode directly to decide how to roll back after the dialog
        // is cancelled.
        SelectionMode selection = authenticationSettingsPresenter.selection;
        // -1 when no selection is stored
        int index;
        if (selection == null) {
            index = -1;
        } else {
            // The switch map turns the enum ordinal into a case index; only indexes 1 and 2 get a
            // dedicated restore below.
            index = SelectionModeSwitchMap.$SwitchMap$loginprefs$SelectionMode[selection.ordinal()];
        }
        if (index == 1) {
            authenticationSettingsPresenter.restorePersistentLogin();
        } else if (index == 2) {
            authenticationSettingsPresenter.restoreBiometricLogin();
        } else {
            ((O2Cookiejar) authenticationSettingsPresenter.httpClientHolder.client.cookieJar()).clearPersistentMelmeVanCookie();
            authenticationSettingsPresenter.refreshSelection();
        }
    }

    @Override
    public final void onPasswordDialogDismissed() {
        Logger.Logger2.debug("entered...");
        ((AuthenticationSettingsPresenter) presenter).restoreSelection();
    }

    @Override
    public final void showPasswordDialog() {
        // After the activity has saved its state, committing a DialogFragment throws
        // IllegalStateException, so in that case the dialog is skipped silently.
        if(!this.getSupportFragmentManager().isStateSaved()) {
            ReauthenticationDialog extraDialog = new ReauthenticationDialog();
            extraDialog.show(this.getSupportFragmentManager(), extraDialog.getTag());
        }
    }

    @Override
    public final void onPasswordLocked(final String password) {
        Intrinsics.checkNotNullParameter(password, "password");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Only a successful result for request 2110 while the account is
        // still migrated closes this screen; every other result goes to the superclass.
        if (resultCode == -1 && requestCode == 2110) {
            Localizer localizer = this.localizer;
            Intrinsics.checkNotNullExpressionValue(localizer, "localizer");
            UserPreferences userPreferences = this.loginState;
            Intrinsics.checkNotNullExpressionValue(userPreferences, "userPreferences");
            if (LocalizerHelper.isMigrated(localizer, userPreferences)) {
                finish();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onActionHelp() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_authentication_settings;
    }

    @Override
    public final void onActionError() {
    }

    @Override
    public final boolean isActionRequired() {
        return false;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_account_authentication_settings_title;
    }

    @Override
    public final boolean hasBackNavigation() {
        return true;
    }

    /**
     * A cancelled action rolls the radio buttons back to the stored mode, and a successful one
     * (below) makes the presenter keep the new mode.
     */
    @Override
    public final void onActionCancelled() {
        Logger.Logger2.debug("entered...");
        ((AuthenticationSettingsPresenter) presenter).restoreSelection();
    }

    /**
     * Not every ActionListener callback needs work on this screen, so several are left empty.
     */
    @Override
    public final void onActionStarted() {
    }

    @Override
    public final void onActionFailed() {
    }

    @Override
    public final void onActionSucceeded() {
        ((AuthenticationSettingsPresenter) presenter).confirmSelection();
    }

    @Override
    public final void onActionRetried() {
    }

    /**
     * Views must be bound here before showSelection can show a mode. Each radio listener gets its
     * own index, 0 for persistent, 1 for biometric and 2 for ask-for-password, so one listener
     * type can tell the buttons apart. The card lookup is checked for null; the radio lookups are
     * not.
     */
    @Override
    public final void initViews() {
        this.persistentRadio = (MoeRadioButton) findViewById(R.id.rb_authentication_settings_persistent);
        this.biometricRadio = (MoeRadioButton) findViewById(R.id.rb_authentication_settings_biometric);
        this.askForPasswordRadio = (MoeRadioButton) findViewById(R.id.rb_authentication_settings_ask_for_pwd);
        this.optionsGroup = (RadioGroup) findViewById(R.id.rg_authentication_settings_options);
        View findViewById = findViewById(R.id.ccv_authentication_settings_change_pw);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ((MoeCellCardView) findViewById).setOnClickListener(new SettingsClickListener(1, this));
        View view = this.persistentRadio;
        if (view != null) {
            view.setOnClickListener(new RadioOptionClickListener(this, 0));
        }
        View view2 = this.biometricRadio;
        if (view2 != null) {
            view2.setOnClickListener(new RadioOptionClickListener(this, 1));
        }
        View view3 = this.askForPasswordRadio;
        if (view3 != null) {
            view3.setOnClickListener(new RadioOptionClickListener(this, 2));
        }
    }

    static {
        // Runs once when the class loads; the created object is not kept.
        new AuthenticationSettingsInit(0);
    }

}
