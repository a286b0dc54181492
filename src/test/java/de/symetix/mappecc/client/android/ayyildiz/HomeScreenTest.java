package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

/** The home screens, opened from the app's start by the log-in with an account of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void prepaidHomeShowsTheBalanceAfterTheLogin() throws Exception {
        Activity home = AppRunner.open(AppRunner.nextScreen(AppRunner.logIn("01761234567", "prepaid123")));
        assertEquals(HomeScreenPrepaidActivity.class, home.getClass());
        assertFalse(home.isFinishing());
        // The stand-in's prepaid account holds 12.50 EUR.
        String credit = ((TextView) home.findViewById(R.id.tv_current_credit_balance)).getText().toString();
        assertTrue(credit, credit.contains("12.50"));
    }
}
