package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.security.Security;
import java.util.Map;

import app.coex.webview.CoExWebViewPresenter;
import app.loginprefs.SelectionMode;
import app.melmevan.MelmeVanSetupFragment;
import app.melmevan.ReauthenticationDialog;
import app.web.JsBridge;
import app.zalvolix.MelmeVanBottomSheet;
import app.zalvolix.ZalvoLixPresenter;
import coex.stepup.StepUpBottomSheet;
import de.symetix.mappecc.client.android.common.base.MelmeVanActivity;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;
import de.symetix.mappecc.client.android.feature.customer.AccountOverviewActivity;
import keystore.AndroidKeyStoreStandIn;

/**
 * The higher login of a migrated account (ZalvoLixActivity): a web page that needs the password again (the SIM card's
 * PIN and PUK) opens it; its sheet takes the password in the login server's form, and the page opens afterwards.
 * On a device with a biometric enrolled the setup sheet then offers the biometric login: its prompt (Robolectric's
 * shadow) answered sets the device up at the login server; a cancelled prompt leaves biometrics off. After a log-out
 * and a password login the prompt answers the higher login; cancelled, the password form does. An account that is not
 * migrated has the app's own higher login (MelmeVanActivity): a call refused for an old password opens it; it asks for
 * the password, or, with the biometric login chosen in the authentication settings, for the fingerprint.
 */
@RunWith(RobolectricTestRunner.class)
public class HigherLoginTest {

    @Test
    public void pinPageAsksForTheHigherLogin() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        AppRunner.page(content);
        // A step-up first (the security page): its goto cookie must not send the higher login back there.
        assertNull(AppRunner.follow(content, "/web/security"));
        Intent stepUpIntent = shadowOf(web).getNextStartedActivity();
        FragmentActivity stepUp = (FragmentActivity) AppRunner.open(stepUpIntent);
        WebView stepUpForm = ((StepUpBottomSheet) stepUp.getSupportFragmentManager().findFragmentByTag("BS_StepUpAuthInputBottomSheet")).getWebView();
        AppRunner.page(stepUpForm);
        AppRunner.submit(stepUpForm, "/ciam/login", "msisdn=01761234567&password=prepaid123&acr_values=2fa");
        shadowOf(web).receiveResult(stepUpIntent, shadowOf(stepUp).getResultCode(), shadowOf(stepUp).getResultIntent());
        AppRunner.settle();

        assertNull(AppRunner.follow(content, "/web/pin"));
        Intent higherIntent = shadowOf(web).getNextStartedActivity();
        FragmentActivity higher = (FragmentActivity) AppRunner.open(higherIntent);
        assertEquals(ZalvoLixActivity.class, higher.getClass());
        MelmeVanBottomSheet sheet = (MelmeVanBottomSheet) higher.getSupportFragmentManager().findFragmentByTag("BS_HLoginInputBottomSheet");
        WebView form = sheet.getWebView();
        assertTrue(AppRunner.page(form).contains("<form"));

        assertTrue(AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=wrong&method=password").contains("Wrong number or password"));
        assertFalse(higher.isFinishing());

        AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=prepaid123&method=password");
        assertTrue(higher.isFinishing());
        returnsToThePinPage(web, content, higherIntent, higher);
    }

    @Test
    public void biometricUnlockIsSetUpAfterThePassword() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        Intent higherIntent = higherLoginByPassword(web, content);
        ZalvoLixActivity higher = (ZalvoLixActivity) AppRunner.open(higherIntent);
        WebView form = loginSheet(higher);
        AppRunner.page(form);
        // The page's bridge calls: whether to show its biometric button, and the button (no biometric login chosen yet).
        JsBridge bridge = (JsBridge) shadowOf(form).getJavascriptInterface("Android");
        bridge.ShowBiometricButton("showButton");
        AppRunner.settle();
        assertEquals("javascript:showButton('true','false')", shadowOf(form).getLastLoadedUrl());
        bridge.BiometricButtonClicked("pressed");
        AppRunner.settle();
        assertEquals("javascript:pressed()", shadowOf(form).getLastLoadedUrl());
        AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=prepaid123&method=password");
        assertFalse(higher.isFinishing());

        // The setup sheet's biometric button: the device's prompt, answered by the finger; the login server's
        // biometric login sets the device up.
        setupSheet(higher).biometricButton.performClick();
        AppRunner.settle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppRunner.settle();
        WebView biometric = loginSheet(higher);
        assertNull(AppRunner.page(biometric));
        assertTrue(higher.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(higher).getResultCode());
        assertEquals(SelectionMode.BIOMETRIC, ((ZalvoLixPresenter) higher.presenter).getMelmeVanSelection());
        assertTrue(AppRunner.backend().state.biometricLogins.containsValue("01761234567"));
        int devices = AppRunner.backend().state.biometricLogins.size();
        shadowOf(web).receiveResult(higherIntent, shadowOf(higher).getResultCode(), shadowOf(higher).getResultIntent());
        AppRunner.settle();
        assertTrue(AppRunner.page(content).contains("PIN and PUK"));

        // Later: the app started again, the user logs out on its login page and logs in with the password; the PIN
        // page asks for the higher login again, and its prompt opens. Cancelled, the code falls back to the password.
        web = afterALogOut();
        content = AppRunner.content(web);
        assertNull(AppRunner.follow(content, "/web/pin"));
        higher = (ZalvoLixActivity) AppRunner.open(shadowOf(web).getNextStartedActivity());
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        AppRunner.settle();
        form = loginSheet(higher);
        assertTrue(AppRunner.page(form).contains("name=\"password\""));
        AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=prepaid123&method=password");
        assertTrue(higher.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(higher).getResultCode());

        // After another log-out the finger answers the prompt: the device set up confirms the higher login.
        web = afterALogOut();
        content = AppRunner.content(web);
        assertNull(AppRunner.follow(content, "/web/pin"));
        higherIntent = shadowOf(web).getNextStartedActivity();
        higher = (ZalvoLixActivity) AppRunner.open(higherIntent);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppRunner.settle();
        biometric = loginSheet(higher);
        assertNull(AppRunner.page(biometric));
        assertTrue(higher.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(higher).getResultCode());
        assertEquals(devices, AppRunner.backend().state.biometricLogins.size());
        returnsToThePinPage(web, content, higherIntent, higher);

        // The next start: the finger opens the web content.
        Activity start = AppRunner.launch(2);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(CoExWebViewActivity.class, AppRunner.open(AppRunner.nextScreen(start)).getClass());
    }

    @Test
    public void biometricLoginOfAPhoneNeverSetUpAsksForThePassword() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        // The account's biometric login is set up on another phone; this one has it chosen, but no cookie of its own.
        AppRunner.backend().state.biometricLogins.put("another-phone", "01761234567");
        ((CoExWebViewPresenter) web.presenter).loginPreferences.setMelmeVanSelection(SelectionMode.BIOMETRIC);
        ZalvoLixActivity higher = (ZalvoLixActivity) AppRunner.open(higherLoginByPassword(web, AppRunner.content(web)));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppRunner.settle();
        assertTrue(AppRunner.page(loginSheet(higher)).contains("name=\"password\""));
        assertFalse(higher.isFinishing());
        assertEquals(1, AppRunner.backend().state.biometricLogins.size());
    }

    @Test
    public void simCardsOfAMigratedAccountAskForTheWebHigherLogin() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        AppRunner.backend().state.sessions.values().forEach(session -> session.higherLoginUntil = 0);
        Activity personalData = AppRunner.open(new Intent(web, AccountOverviewActivity.class));
        Intent higherIntent = AppRunner.nextScreen(personalData);
        ZalvoLixActivity higher = (ZalvoLixActivity) AppRunner.open(higherIntent);
        WebView form = loginSheet(higher);
        assertTrue(AppRunner.page(form).contains("name=\"password\""));
        AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=prepaid123&method=password");
        returnsToTheSimCard(personalData, higherIntent, higher);
    }

    @Test
    public void biometricPromptCancelledLeavesTheSetup() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        Intent higherIntent = higherLoginByPassword(web, content);
        ZalvoLixActivity higher = (ZalvoLixActivity) AppRunner.open(higherIntent);
        WebView form = loginSheet(higher);
        AppRunner.page(form);
        AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=prepaid123&method=password");
        int devices = AppRunner.backend().state.biometricLogins.size();

        setupSheet(higher).biometricButton.performClick();
        AppRunner.settle();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        AppRunner.settle();
        // The code's abort of the setup: the password's higher login stands, biometrics stay off.
        assertTrue(higher.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(higher).getResultCode());
        assertEquals(SelectionMode.NONE, ((ZalvoLixPresenter) higher.presenter).getMelmeVanSelection());
        assertEquals(devices, AppRunner.backend().state.biometricLogins.size());
        returnsToThePinPage(web, content, higherIntent, higher);
    }

    @Test
    public void simCardAfterAnOldPasswordAsksForItAgain() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        // Time passes: the login's password no longer counts as a higher login, so the SIM card call is refused.
        AppRunner.backend().state.sessions.values().forEach(session -> session.higherLoginUntil = 0);
        ((MoeBottomNavigationBar) home.findViewById(R.id.coex_bottomNavigationView)).bottomNavigationView
                .findViewById(R.id.bottom_menu_item_4).performClick();
        Activity personalData = AppRunner.open(AppRunner.nextScreen(home));
        Intent higherIntent = AppRunner.nextScreen(personalData);
        FragmentActivity higher = (FragmentActivity) AppRunner.open(higherIntent);
        assertEquals(MelmeVanActivity.class, higher.getClass());

        enterPassword(higher, "wrong123");
        assertTrue(AppRunner.describe(higher).contains(higher.getString(R.string.popup_error_higher_login_wrong_pw_header)));
        AppRunner.clickDialog("OK");
        enterPassword(higher, "prepaid123");
        returnsToTheSimCard(personalData, higherIntent, higher);
    }

    @Test
    public void biometricLoginAnswersTheAppsOwnHigherLogin() throws Exception {
        Security.addProvider(new AndroidKeyStoreStandIn());
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(true);
        Activity personalData = PersonalDataTest.personalData("01761234567", "prepaid123");
        // The authentication settings' biometric login: the password confirms the choice once.
        FragmentActivity settings = (FragmentActivity) PersonalDataTest.open(personalData, R.id.ccv_authentication_settings);
        settings.findViewById(R.id.rb_authentication_settings_biometric).performClick();
        AppRunner.settle();
        enterPassword(settings, "prepaid123");
        assertTrue(((CompoundButton) settings.findViewById(R.id.rb_authentication_settings_biometric)).isChecked());

        AppRunner.backend().state.sessions.values().forEach(session -> session.higherLoginUntil = 0);
        personalData = AppRunner.open(personalData.getIntent());
        Intent higherIntent = AppRunner.nextScreen(personalData);
        FragmentActivity higher = (FragmentActivity) AppRunner.open(higherIntent);
        assertFalse(higher.isFinishing());
        // The fingerprint, not the password, answers the higher login.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppRunner.settle();
        returnsToTheSimCard(personalData, higherIntent, higher);
    }

    /** The CoEx higher login has finished: the web content it returns to opens the PIN page. */
    private static void returnsToThePinPage(Activity web, WebView content, Intent higherIntent, Activity higher) throws Exception {
        shadowOf(web).receiveResult(higherIntent, shadowOf(higher).getResultCode(), shadowOf(higher).getResultIntent());
        AppRunner.settle();
        assertTrue(AppRunner.page(content).contains("PIN and PUK"));
    }

    /** The higher login has finished: the personal data screen it returns to loads and shows the SIM card. */
    private static void returnsToTheSimCard(Activity personalData, Intent higherIntent, Activity higher) throws Exception {
        assertTrue(higher.isFinishing());
        shadowOf(personalData).receiveResult(higherIntent, shadowOf(higher).getResultCode(), shadowOf(higher).getResultIntent());
        AppRunner.settle();
        assertTrue(AppRunner.describe(personalData).contains("8949 0000 0000 0000 001"));
    }

    /** Types the password into the screen's password sheet (the app's own higher login) and confirms it. */
    private static void enterPassword(FragmentActivity screen, String password) throws Exception {
        Dialog sheet = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReauthenticationDialog) {
                sheet = ((ReauthenticationDialog) fragment).getDialog();
            }
        }
        ((MoeInputForm) sheet.findViewById(R.id.if_reauthentication_password)).setText(password);
        sheet.findViewById(R.id.bt_reauthentication_confirm).performClick();
        AppRunner.settle();
    }

    /**
     * A device with a biometric enrolled (and its key store), the operator offering the biometric higher login; the
     * PIN page asks for the higher login. Returns the higher login's intent.
     */
    private static Intent higherLoginByPassword(CoExWebViewActivity web, WebView content) throws Exception {
        Security.addProvider(new AndroidKeyStoreStandIn());
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(true);
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("properties_melmevan_persistent_biometric_enabled", "true");
            texts.put("raitt_biometric_login_url", "ciam/biometric");
            texts.put("raitt_biometric_login_force_url", "?prompt=login&method=password");
        }
        AppRunner.page(content);
        assertNull(AppRunner.follow(content, "/web/pin"));
        return shadowOf(web).getNextStartedActivity();
    }

    /**
     * The app started again: the user cancels its biometric prompt, logs out on its login page (the app drops the web
     * view's session cookies) and logs in with the password. Returns the web content screen.
     */
    private static CoExWebViewActivity afterALogOut() throws Exception {
        Activity login = AppRunner.launch(2);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        AppRunner.settle();
        WebView loginPage = login.findViewById(R.id.webView);
        assertTrue(AppRunner.page(loginPage).contains("<form"));
        assertNull(AppRunner.follow(loginPage, "/ciam/logout"));
        AppRunner.submit(loginPage, "/ciam/login", "msisdn=01761234567&password=prepaid123");
        CoExWebViewActivity web = (CoExWebViewActivity) AppRunner.open(AppRunner.nextScreen(login));
        AppRunner.page(AppRunner.content(web));
        return web;
    }

    /** The higher login's sheet: the login server's page in its web view. */
    private static WebView loginSheet(FragmentActivity higher) {
        return ((MelmeVanBottomSheet) higher.getSupportFragmentManager().findFragmentByTag("BS_HLoginInputBottomSheet")).getWebView();
    }

    private static MelmeVanSetupFragment setupSheet(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MelmeVanSetupFragment) {
                return (MelmeVanSetupFragment) fragment;
            }
        }
        throw new AssertionError("no setup sheet: " + AppRunner.describe(activity));
    }
}
