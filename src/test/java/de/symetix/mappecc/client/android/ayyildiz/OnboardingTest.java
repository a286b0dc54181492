package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;

/**
 * Onboarding on a first start: its pages, its close button, and no onboarding on the next start; then the login
 * without a SIM card that the login opens when the phone's SIM has no ICCID.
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
    public void loginWithoutSimHandsTheEnteredNumberToTheLoginForm() throws Exception {
        Activity onboarding = AppRunner.launch(2);
        onboarding.findViewById(R.id.iv_close_button).performClick();
        LoginActivity login = (LoginActivity) AppRunner.open(AppRunner.nextScreen(onboarding));
        Intent noSim = AppRunner.nextScreen(login);
        Activity noSimScreen = AppRunner.open(noSim);
        assertEquals(LoginForNoIccidActivity.class, noSimScreen.getClass());
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) noSimScreen).getSupportFragmentManager()
                .findFragmentByTag("LoginWithNoIccidBottomSheet");
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        ((MoeInputForm) sheetView.findViewById(R.id.if_username)).setText("01761234567");
        sheetView.findViewById(R.id.bt_login_lowerlogin).performClick();
        assertTrue(noSimScreen.isFinishing());
        // The login gets the screen's result and comes to the front again.
        shadowOf(login).receiveResult(noSim, shadowOf(noSimScreen).getResultCode(), shadowOf(noSimScreen).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(login);
        AppRunner.settle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_form).getVisibility());
        assertEquals("01761234567", ((EditText) login.findViewById(R.id.et_login_msisdn)).getText().toString());
    }
}
