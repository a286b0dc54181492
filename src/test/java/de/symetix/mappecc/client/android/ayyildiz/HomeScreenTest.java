package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

/** The home screens, opened from the app's start by the log-in with an account of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void prepaidHomeOpensAfterTheLogin() throws Exception {
        Activity home = AppRunner.open(AppRunner.nextScreen(AppRunner.logIn("01761234567", "prepaid123")));
        assertEquals(HomeScreenPrepaidActivity.class, home.getClass());
        assertFalse(home.isFinishing());
    }
}
