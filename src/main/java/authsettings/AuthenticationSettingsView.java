package authsettings;

import app.customer.personaldata.PersonalAreaView;
import de.symetix.mappecc.client.android.common.base.ActionListener;

/**
 * View side of the authentication settings screen (AuthenticationSettingsActivity): the password prompt and the steps of a settings change.
 * The screen is also the login view of its presenter (BaseLoginPresenter takes a PersonalAreaView): the login view's
 * calls are answered here by the screen's own steps.
 */
public interface AuthenticationSettingsView extends PersonalAreaView, ActionListener {
    void showPasswordDialog();

    void onPasswordCancelled();

    void onPasswordDialogDismissed();

    /** The password was entered too often wrongly; the prompt is locked. */
    void onPasswordLocked(String password);

    boolean isActionRequired();

    void onActionStarted();

    void onActionSucceeded();

    void onActionFailed();

    void onActionCancelled();

    void onActionRetried();

    void onActionError();

    void onActionHelp();

    /** The password sheet was closed (B2PBottomSheetFragment.dismissSafely). */
    @Override
    default void onAction() {
        onPasswordDialogDismissed();
    }

    /** The login asks for the password: the screen's password sheet. */
    @Override
    default void showContactInfo() {
        showPasswordDialog();
    }

    @Override
    default void showAccountOverview() {
        onActionStarted();
    }

    @Override
    default void showError() {
        onActionError();
    }

    @Override
    default void showRetry() {
        onActionRetried();
    }

    @Override
    default void showLogoutDialog() {
        onActionFailed();
    }

    /** This screen keeps no popup of its own to close. */
    @Override
    default void showSimcardInfo() {
    }

    /** The biometric setup is offered on the login screen only. */
    @Override
    default void showCustomerInfo() {
        onActionHelp();
    }

    /** The not-registered sheet belongs to the login screen only. */
    @Override
    default void hideLoading2() {
    }

    /** The biometric choice dialog belongs to the login screen only. */
    @Override
    default void showEmailVerification() {
    }
}
