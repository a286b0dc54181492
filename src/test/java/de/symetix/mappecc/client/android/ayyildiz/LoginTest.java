/*
 * Login tests covering number-and-password login, SMS-code login by SIM card, and the SIM-change
 * check on a later start. A SIM login places an ICCID with AppRunner.sim, launches the app, and
 * leaves onboarding for the login screen. The backend records each code it sends in sentCodes,
 * keyed by phone number, and AppRunner.sms delivers a message that carries it. Success is judged
 * by the class of the next started screen; failure is judged by an error text together with a null
 * next screen.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

/** Log-in from the app's start, against the accounts of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginWithAKnownAccountOpensTheHomeScreenOfItsContract() throws Exception {
        // logIn returns the login screen itself; the home screen is only started, so its class is
        // read from the next started intent's component.
        Activity login = AppRunner.logIn("01761234567", "prepaid123");
        assertEquals(HomeScreenPrepaidActivity.class.getName(), AppRunner.nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void postpaidAccountOpensThePostpaidHomeScreen() throws Exception {
        Activity login = AppRunner.logIn("01769876543", "postpaid123");
        assertEquals(HomeScreenPostpaidActivity.class.getName(), AppRunner.nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        Activity login = AppRunner.logIn("01761234567", "wrong");
        // The failure text is compared to the app's own string resource, so the assertion does not
        // depend on the wording.
        assertTrue(AppRunner.describe(login).contains(login.getString(R.string.error_authentication_failed_default_message)));
        assertNull(AppRunner.nextScreen(login));
    }

    @Test
    public void simLoginWithTheSmsCodeOpensTheHomeScreen() throws Exception {
        // This ICCID belongs to the prepaid number, since its code is read from sentCodes under
        // that number below.
        Activity login = simLogin("8949000000000000001");
        // Before any SMS arrives, the SMS failure title must not be shown yet.
        assertFalse(AppRunner.describe(login).contains(login.getString(R.string.clientLogin_smsfailure_title)));
        AppRunner.sms("Your login code: " + sentCode("01761234567"));
        assertEquals(HomeScreenPrepaidActivity.class.getName(), AppRunner.nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void simLoginWhoseSmsNeverComesFailsWhenItsTimeoutHasPassed() throws Exception {
        Activity login = simLogin("8949000000000000001");
        assertFalse(AppRunner.describe(login).contains(login.getString(R.string.clientLogin_smsfailure_title)));
        // Advancing the main looper's clock by 120 seconds lets the SMS wait time out, after which
        // the failure title appears and no screen is started.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertTrue(AppRunner.describe(login).contains(login.getString(R.string.clientLogin_smsfailure_title)));
        assertNull(AppRunner.nextScreen(login));
    }

    @Test
    public void simLoginWithAWrongSmsCodeIsRefused() throws Exception {
        Activity login = simLogin("8949000000000000002");
        String code = sentCode("01769876543");
        // The code sent is always replaced by a different six-digit code: 222222 if the real one
        // is 111111, otherwise 111111.
        AppRunner.sms("Your login code: " + (code.equals("111111") ? "222222" : "111111"));
        assertTrue(AppRunner.describe(login).contains(login.getString(R.string.error_authentication_failed_default_message)));
        assertNull(AppRunner.nextScreen(login));
    }

    @Test
    public void anotherSimThanTheOneOfTheLastLoginShowsTheSimChangeDialog() throws Exception {
        Activity login = simLogin("8949000000000000002");
        AppRunner.sms("Your login code: " + sentCode("01769876543"));
        // Opening the postpaid home completes the login, so this SIM counts as the last one used.
        AppRunner.open(AppRunner.nextScreen(login));
        AppRunner.sim("8949000000000000001");
        // After swapping the SIM, the app is launched again and the screen it starts must show the
        // SIM-change dialog.
        Activity next = AppRunner.open(AppRunner.nextScreen(AppRunner.launch(1)));
        assertTrue(AppRunner.describe(next).contains(next.getString(R.string.clientLogin_sim_changed_title)));
    }

    /** The code of the stand-in's SMS to the number. */
    private static String sentCode(String msisdn) throws Exception {
        // Reads the code the backend recorded for the number; the result is null if no code was
        // sent to it.
        return AppRunner.backend().state.sentCodes.get(msisdn);
    }

    /** With this SIM card in the phone, from the app's first start to the login screen, which starts the SIM login. */
    private static Activity simLogin(String iccid) throws Exception {
        // The SIM must be in place before launch, so the app's first start sees it.
        AppRunner.sim(iccid);
        Activity onboarding = AppRunner.launch(2);
        // Closing onboarding starts the login screen, which begins the SIM login on its own.
        onboarding.findViewById(R.id.iv_close_button).performClick();
        return AppRunner.open(AppRunner.nextScreen(onboarding));
    }

    @Test
    public void emptyPasswordLeavesTheLoginButtonDisabled() throws Exception {
        // The form has the number but no password yet, so the login button starts disabled.
        Activity login = AppRunner.loginForm("01761234567");
        assertFalse(login.findViewById(R.id.bt_login_lowerlogin).isEnabled());
        ((EditText) login.findViewById(R.id.et_login_password)).setText("prepaid123");
        assertTrue(login.findViewById(R.id.bt_login_lowerlogin).isEnabled());
    }
}
