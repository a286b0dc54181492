package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;
import de.symetix.mappecc.client.android.feature.passwordreset.PasswordResetActivity;

/**
 * Onboarding on a first start: its pages, its close button, and no onboarding on the next start; then the login
 * without a SIM card that the login opens when the phone's SIM has no ICCID, and the login's password reset with the
 * code that the backend stand-in sends by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void swipingThroughTheOnboardingPagesLeadsToTheLogin() throws Exception {
        Activity onboarding = AppRunner.launch(2);
        ViewPager pager = onboarding.findViewById(R.id.viewpager);
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
        }
        assertTrue(onboarding.isFinishing());
        assertEquals(LoginActivity.class, AppRunner.open(AppRunner.nextScreen(onboarding)).getClass());
    }

    @Test
    public void closedOnboardingIsNotShownOnTheNextStart() throws Exception {
        Activity onboarding = AppRunner.launch(2);
        assertEquals(OnBoardingActivity.class, onboarding.getClass());
        onboarding.findViewById(R.id.iv_close_button).performClick();
        assertEquals(LoginActivity.class, AppRunner.open(AppRunner.nextScreen(onboarding)).getClass());
        assertEquals(LoginActivity.class, AppRunner.launch(2).getClass());
    }

    @Test
    public void backFromOnboardingReturnsToTheSplashScreenWhichGoesOnToTheLogin() throws Exception {
        Activity splash = AppRunner.launch(1);
        Activity onboarding = AppRunner.open(AppRunner.nextScreen(splash));
        onboarding.onBackPressed();
        assertTrue(onboarding.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(splash);
        assertEquals(LoginActivity.class, AppRunner.open(AppRunner.nextScreen(splash)).getClass());
    }

    @Test
    public void loginWithoutSimHandsTheEnteredNumberToTheLoginForm() throws Exception {
        Activity login = AppRunner.loginForm("01761234567");
        // Back from the login without SIM, the login comes to the front again and shows its form.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_form).getVisibility());
        assertEquals("01761234567", ((EditText) login.findViewById(R.id.et_login_msisdn)).getText().toString());
    }

    @Test
    public void passwordResetFromTheLoginChecksTheLoginNameBeforeAskingTheServer() throws Exception {
        Activity login = AppRunner.loginForm("01761234567");
        login.findViewById(R.id.bt_login_password_forgotten).performClick();
        Activity reset = AppRunner.open(AppRunner.nextScreen(login));
        assertEquals(PasswordResetActivity.class, reset.getClass());
        MoeInputForm loginName = reset.findViewById(R.id.if_password_reset_start_login_name);
        View resetContinue = reset.findViewById(R.id.bt_password_reset_start_continue);
        // The login name can be entered, also after the app was in the background.
        assertTrue(loginName.isEnabled());
        AppRunner.awayAndBack(reset);
        assertTrue(loginName.isEnabled());
        loginName.setText("017612");
        assertFalse(resetContinue.isEnabled());
        loginName.setText("01761234567");
        assertTrue(resetContinue.isEnabled());
        resetContinue.performClick();
        AppRunner.settle();
        // The request is answered: the finish step, or (until the backend stand-in answers) one of the app's
        // connection dialogs (retry, restart).
        // The stand-in has sent the code by SMS: the finish step asks for it.
        assertTrue(AppRunner.describe(reset),
                ((FragmentActivity) reset).getSupportFragmentManager().findFragmentByTag("PasswordResetFinishFragment") != null);
    }

    @Test
    public void passwordResetWithTheSmsCodeSetsTheNewPasswordThatTheAppLogsInWith() throws Exception {
        Activity reset = resetFinishStep("01769876543");
        enterCodeAndNewPassword(reset, sentCode("01769876543"), "newSecret2026");
        reset.findViewById(R.id.bt_save_change_password).performClick();
        AppRunner.settle();
        assertEquals("newSecret2026", AppRunner.backend().state.accounts.get("01769876543").password);
        // Confirming the success logs in with the new password, on the home screen of the account's contract.
        clickDialogButton(reset.getString(R.string.address_error_default_button));
        AppRunner.settle();
        assertEquals(HomeScreenPostpaidActivity.class.getName(), AppRunner.nextScreen(reset).getComponent().getClassName());
    }

    @Test
    public void passwordResetWithAWrongCodeKeepsTheOldPassword() throws Exception {
        Activity reset = resetFinishStep("01761234567");
        String code = sentCode("01761234567");
        enterCodeAndNewPassword(reset, code.equals("111111") ? "222222" : "111111", "newSecret2026");
        reset.findViewById(R.id.bt_save_change_password).performClick();
        AppRunner.settle();
        assertEquals("prepaid123", AppRunner.backend().state.accounts.get("01761234567").password);
        assertFalse(AppRunner.describe(reset).contains(reset.getString(R.string.popup_success_pwreset_successful_header)));
    }

    /** From the login's "password forgotten" to the reset's finish step, the code sent for the login name. */
    private static Activity resetFinishStep(String msisdn) throws Exception {
        Activity login = AppRunner.loginForm(msisdn);
        login.findViewById(R.id.bt_login_password_forgotten).performClick();
        Activity reset = AppRunner.open(AppRunner.nextScreen(login));
        ((MoeInputForm) reset.findViewById(R.id.if_password_reset_start_login_name)).setText(msisdn);
        reset.findViewById(R.id.bt_password_reset_start_continue).performClick();
        AppRunner.settle();
        return reset;
    }

    /** The code of the stand-in's SMS to the phone. */
    private static String sentCode(String msisdn) throws Exception {
        return AppRunner.backend().state.sentCodes.get(msisdn);
    }

    private static void enterCodeAndNewPassword(Activity reset, String code, String password) {
        ((MoeInputForm) reset.findViewById(R.id.if_unlock_code)).setText(code);
        ((MoeInputForm) reset.findViewById(R.id.if_new_Password)).setText(password);
        ((MoeInputForm) reset.findViewById(R.id.if_new_password_confirm)).setText(password);
        assertTrue(reset.findViewById(R.id.bt_save_change_password).isEnabled());
    }

    private static void clickDialogButton(String text) {
        Button button = findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, button);
        button.performClick();
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
