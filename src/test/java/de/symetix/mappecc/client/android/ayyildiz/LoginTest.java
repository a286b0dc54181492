package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

/** Log-in from the app's start, against the accounts of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginWithAKnownAccountOpensTheHomeScreenOfItsContract() throws Exception {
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
        assertTrue(AppRunner.describe(login).contains(login.getString(R.string.error_authentication_failed_default_message)));
        assertNull(AppRunner.nextScreen(login));
    }

    @Test
    public void emptyPasswordLeavesTheLoginButtonDisabled() throws Exception {
        Activity login = AppRunner.loginForm("01761234567");
        assertFalse(login.findViewById(R.id.bt_login_lowerlogin).isEnabled());
        ((EditText) login.findViewById(R.id.et_login_password)).setText("prepaid123");
        assertTrue(login.findViewById(R.id.bt_login_lowerlogin).isEnabled());
    }
}
