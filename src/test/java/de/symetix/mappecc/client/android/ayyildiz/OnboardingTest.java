package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;
import de.symetix.mappecc.client.android.feature.passwordreset.PasswordResetActivity;

/**
 * Onboarding on a first start: its pages, its close button, and no onboarding on the next start; then the login
 * without a SIM card that the login opens when the phone's SIM has no ICCID, and the login's password reset.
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
        loginName.setText("017612");
        assertFalse(resetContinue.isEnabled());
        loginName.setText("01761234567");
        assertTrue(resetContinue.isEnabled());
        resetContinue.performClick();
        AppRunner.settle();
        // The request is answered: the finish step, or (until the backend stand-in answers) one of the app's
        // connection dialogs (retry, restart).
        String shown = AppRunner.describe(reset);
        assertTrue(shown, shown.contains("[Popup error no internet connection button retry]")
                || ((FragmentActivity) reset).getSupportFragmentManager().findFragmentByTag("PasswordResetFinishFragment") != null);
    }
}
