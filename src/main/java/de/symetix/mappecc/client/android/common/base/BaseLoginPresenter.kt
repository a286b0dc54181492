/*
 * Holds the login flow that presenters share, and leaves the screen handling to subclasses.
 * tryLogin clears the stored credential, then either starts the biometric path on the UI thread
 * through DummyAuthRunnable or calls performLogin directly, depending on the saved selection mode.
 * Password logins show progress and report back through LoginCallback. Failures close open dialogs
 * and show a failure dialog wired to BaseRunnable. The three selection methods first save the new
 * mode in preferences and then ask the manager to change the login selection.
 */
package de.symetix.mappecc.client.android.common.base

import android.app.Activity
import app.common.ErrorMessageMapper
import app.common.NetworkStatus
import app.customer.personaldata.PersonalAreaView
import app.loginprefs.LoginSelectionStore
import app.loginprefs.SelectionMode
import localization.Localizer
import dialog.DialogIconType
import error2.TrackingHelper
import error2.UserPreferences
import loginmanager.HigherLoginManager as MelmeVanManager
import loginmanager.HigherLoginManagerImpl as MelmeVanManagerImpl
import io.Logger3
import authsettings.AuthenticationSettingsPresenter
import org.apache.commons.lang3.StringUtils
abstract class BaseLoginPresenter(
    @JvmField val melmeVanView: PersonalAreaView,
    @JvmField val melmeVanManager: MelmeVanManager,
    @JvmField val preferences: LoginSelectionStore,
    @JvmField val localizer: Localizer,
    @JvmField val errorUtils: ErrorMessageMapper,
    @JvmField val networkUtils: NetworkStatus,
    @JvmField val trackingHelper: TrackingHelper,
    @JvmField val userPreferences: UserPreferences
) {


    fun performLogin(hl1: Boolean, hl2: Boolean) {
        // hl1 and hl2 are passed through unchanged. BaseLoginCallback reports the result to both
        // the view and this presenter.
        melmeVanManager.login(BaseLoginCallback(melmeVanView, this), hl1, hl2)
    }

    /**
     * Requires the manager to be a MelmeVanManagerImpl. The biometric path also requires the
     * view to be an Activity.
     */
    open fun tryLogin(hl1: Boolean, hl2: Boolean) {
        (melmeVanManager as MelmeVanManagerImpl).loginSession.credential = null
        // The credential has already been cleared for both paths. Any selection other than
        // BIOMETRIC, including AUTOMATIC and ASK_FOR_PWD, goes straight to performLogin.
        if (preferences.getMelmeVanSelection() == SelectionMode.BIOMETRIC) {
            (melmeVanView as Activity).runOnUiThread(DummyAuthRunnable(this, hl1, hl2))
        } else {
            performLogin(hl1, hl2)
        }
    }

    abstract fun onLoginCancelled()

    fun loginWithPassword(password: String, hl1: Boolean, hl2: Boolean) {
        Logger3.log("onLoginClicked() entered...")
        // A password that is empty or only whitespace is ignored: no progress is shown and the
        // manager is not called.
        if (StringUtils.isNotBlank(password)) {
            (melmeVanView as BaseDialogActivity).showProgress()
            melmeVanManager.loginWithPassword(password, hl1, hl2,
                LoginCallback(this, password, melmeVanView))
        }
    }

    open fun handleLoginFailure(errorCode: Int) {
        Logger3.log("onLoginFailure() entered...")
        (melmeVanView as BaseDialogActivity).dismissDialogs()
        (melmeVanView as BaseDialogActivity).showIconDialog(
            0,
            ErrorMessageMapper.getLoginErrorMessageId(errorCode, true),
            BaseRunnable(this, 0),
            0, DialogIconType.FAILURE
        )
    }

    abstract fun hideLoginScreen()

    /** After a failed login is confirmed (BaseRunnable): the login is tried again. */
    fun restartLogin() {
        // The retry always passes false for both flags, whatever the failed attempt used.
        tryLogin(false, false)
    }

    abstract fun showLoginScreen()

    fun loginAutomatically() {
        Logger3.log("entered...")
        // The mode is saved before the manager is called, so it stays stored even if the change
        // fails.
        preferences.setMelmeVanSelection(SelectionMode.AUTOMATIC)
        // The first argument is true for the automatic and biometric modes and false for the
        // password prompt. The second and third arguments are true only when this presenter is an
        // AuthenticationSettingsPresenter.
        melmeVanManager.changeLoginSelection(true, this is AuthenticationSettingsPresenter, this is AuthenticationSettingsPresenter,
            BaseLoginCallback(melmeVanView, this))
    }

    fun loginWithPasswordPrompt() {
        Logger3.log("entered...")
        preferences.setMelmeVanSelection(SelectionMode.ASK_FOR_PWD)
        melmeVanManager.changeLoginSelection(false, this is AuthenticationSettingsPresenter, this is AuthenticationSettingsPresenter,
            BaseLoginCallback(melmeVanView, this))
    }

    fun loginWithBiometric() {
        Logger3.log("entered...")
        preferences.setMelmeVanSelection(SelectionMode.BIOMETRIC)
        melmeVanManager.changeLoginSelection(true, this is AuthenticationSettingsPresenter, this is AuthenticationSettingsPresenter,
            BaseLoginCallback(melmeVanView, this))
    }

    abstract fun showLoginError(errorCode: Int)
}
