package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import appdialog.AppDialog;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.feature.help.HelpActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;

/** The home's tab bar, the log-out and the end of an expired session, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /** Logs in with the prepaid account and taps the home's help tab; returns the help screen. */
    private static Activity helpFromTheHome() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        MoeBottomNavigationBar tabBar = home.findViewById(R.id.coex_bottomNavigationView);
        assertEquals(View.VISIBLE, tabBar.getVisibility());
        // The fifth tab item opens the help screen, as the assertion after it checks.
        tabBar.bottomNavigationView.findViewById(R.id.bottom_menu_item_5).performClick();
        Activity help = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(HelpActivity.class, help.getClass());
        return help;
    }

    @Test
    public void logOutFromTheHelpTabReturnsToTheLoginAndTheNextStartAsksForIt() throws Exception {
        Activity help = helpFromTheHome();
        help.findViewById(R.id.bt_logout).performClick();
        AppRunner.settle();
        // The app asks whether to log out; the user says yes.
        ((AppDialog) ((BaseDialogActivity) help).currentDialog).positiveButton.performClick();
        AppRunner.settle();
        // A confirmed log-out starts the login screen, and a fresh launch starts it again, so the
        // log-in isn't kept.
        assertEquals(LoginActivity.class, AppRunner.open(AppRunner.nextScreen(help)).getClass());
        Activity splash = AppRunner.launch(1);
        assertEquals(LoginActivity.class, AppRunner.open(AppRunner.nextScreen(splash)).getClass());
    }

    @Test
    public void answeringNoToTheLogOutQuestionKeepsTheUserOnTheScreen() throws Exception {
        Activity help = helpFromTheHome();
        help.findViewById(R.id.bt_logout).performClick();
        AppRunner.settle();
        ((AppDialog) ((BaseDialogActivity) help).currentDialog).negativeButton.performClick();
        AppRunner.settle();
        // With no screen started and the activity not finishing, the user is still on the help
        // screen.
        assertNull(shadowOf(help).getNextStartedActivity());
        assertFalse(help.isFinishing());
    }

    @Test
    public void expiredSessionTakesTheUserBackToTheLogin() throws Exception {
        Activity help = helpFromTheHome();
        // The backend ends the session (as when its lifetime is over): its calls answer 401 from now on.
        AppRunner.backend().state.sessions.clear();
        // The help screen's tab bar has another id than the home's.
        MoeBottomNavigationBar tabBar = help.findViewById(R.id.moeBottomNavigationBar);
        tabBar.bottomNavigationView.findViewById(R.id.bottom_menu_item_1).performClick();
        Activity home = AppRunner.open(AppRunner.nextScreen(help));
        assertEquals(HomeScreenPrepaidActivity.class, home.getClass());
        AppRunner.settle();
        String shown = AppRunner.describe(home);
        // The description of the home is the failure message, so a missing popup text shows what
        // was on screen instead.
        assertTrue(shown, shown.contains("Popup error login expired text"));
        View ok = null;
        // Dialogs are searched in the order shown, and only showing ones; one without an OK button
        // is passed over, and the first OK found wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ok == null) {
                ok = button(dialog.getWindow().getDecorView(), "OK");
            }
        }
        assertNotNull(shown, ok);
        ok.performClick();
        AppRunner.settle();
        assertEquals(LoginActivity.class, AppRunner.open(AppRunner.nextScreen(home)).getClass());
    }

    private static View button(View view, String text) {
        // contentEquals compares the text as a CharSequence, so a styled label with the same
        // characters matches too.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        // Children are searched depth first in their order, returning the first match; null comes
        // back when no button in the tree has the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
