/*
 * Tests for the bottom tab bar's fifth item and the help screens behind it. Operator settings are
 * switched on by writing flags into every text map of the backend before login, so the home screen
 * builds its tab set from them. The prepaid test goes from More to help and then checks the
 * postbox, imprint, termination link, licences and the data protection screen in turn, starting
 * each from the same help activity. The postpaid test shows that the same tab slot opens help
 * directly.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.more.MoreContentFragment;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.feature.help.HelpActivity;
import de.symetix.mappecc.client.android.feature.help.analytics.activity.AnalyticsActivity;
import de.symetix.mappecc.client.android.feature.help.imprint.ImprintActivity;
import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity;
import de.symetix.mappecc.client.android.feature.more.MoreActivity;

/** The More tab (an operator whose tab set has the community tab) and the help screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void moreTabLeadsToHelpWithThePostboxAndTheImprint() throws Exception {
        // The operator's settings: the community tab set (with More) and the postbox in help.
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("properties_community_enabled", "true");
            texts.put("properties_eecc_enhanced_information_enabled", "true");
            texts.put("screen_help_selection_vertraegekundigen_enabled", "true");
            texts.put("screen_help_selection_vertraegekundigen_link", "https://contracts.example/termination");
        }
        Activity home = AppRunner.home("01761234567", "prepaid123");
        MoeBottomNavigationBar tabBar = home.findViewById(R.id.coex_bottomNavigationView);
        // Menu item 4, the fifth, is the slot clicked below as bottom_menu_item_5; with the
        // community tab set, it is labelled More.
        assertEquals("Tabbar label more", tabBar.bottomNavigationView.getMenu().getItem(4).getTitle().toString());
        tabBar.bottomNavigationView.findViewById(R.id.bottom_menu_item_5).performClick();
        Activity more = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(MoreActivity.class, more.getClass());
        MoreContentFragment menu = null;
        // The More screen's fragments are searched for the menu fragment; if there are several,
        // the last match wins, and none leaves menu null.
        for (Fragment fragment : ((FragmentActivity) more).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MoreContentFragment) {
                menu = (MoreContentFragment) fragment;
            }
        }
        // The help entry is found by its view tag "help" in the menu container.
        menu.menuContainer.findViewWithTag("help").performClick();
        Activity help = AppRunner.open(AppRunner.nextScreen(more));
        assertEquals(HelpActivity.class, help.getClass());

        help.findViewById(R.id.cv_help_postbox).performClick();
        Activity postbox = AppRunner.open(AppRunner.nextScreen(help));
        assertEquals(PostboxActivity.class, postbox.getClass());
        // The stand-in's postbox holds one document of the prepaid account.
        String shown = AppRunner.describe(postbox);
        // The postbox shows the document's title and its date in two-digit-year format.
        assertTrue(shown, shown.contains("Internet Pack S") && shown.contains("02.11.26"));

        help.findViewById(R.id.cv_help_impressum).performClick();
        assertEquals(ImprintActivity.class, AppRunner.open(AppRunner.nextScreen(help)).getClass());

        // The contract termination opens the operator's termination page; the help screen stays.
        help.findViewById(R.id.cv_help_cancel_contract).performClick();
        // With the termination flag on, the card starts a view intent whose data is the configured
        // link, not a screen of the app.
        assertEquals("https://contracts.example/termination", AppRunner.nextScreen(help).getDataString());
        // Help must stay open after the external page is started, so the following clicks still
        // run on it.
        assertFalse(help.isFinishing());

        help.findViewById(R.id.cv_help_licence).performClick();
        // The licence screen's text is searched for a library the app lists, Retrofit.
        shown = AppRunner.describe(AppRunner.open(AppRunner.nextScreen(help)));
        assertTrue(shown, shown.contains("Retrofit"));

        // Data protection: its documents, and switching analytics on is confirmed.
        help.findViewById(R.id.cv_help_data).performClick();
        Activity dataProtection = AppRunner.open(AppRunner.nextScreen(help));
        assertEquals(AnalyticsActivity.class, dataProtection.getClass());
        // The introduction shows the data protection document's text from the backend.
        assertEquals("Doc data protection1", ((TextView) dataProtection.findViewById(R.id.tv_data_protection_introduction)).getText().toString());
        // Clicking the switch turns analytics on; after settling, a confirmation text is shown.
        dataProtection.findViewById(R.id.switch_data_protection_analytics).performClick();
        AppRunner.settle();
        shown = AppRunner.describe(dataProtection);
        assertTrue(shown, shown.contains("B2plabel myinformation analytics confirmation"));
        // Opened again, its switch shows that analytics are on.
        help.findViewById(R.id.cv_help_data).performClick();
        Activity again = AppRunner.open(AppRunner.nextScreen(help));
        // A fresh data protection screen reads the saved choice, so its switch must be checked.
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_data_protection_analytics)).isChecked());
    }

    /** A postpaid account's tab bar has no More tab: with the community on, its help tab opens help all the same. */
    @Test
    public void postpaidHelpTabWithTheCommunityOn() throws Exception {
        // Only the community flag is set here, so the postpaid tab bar is built with the community
        // on and nothing else.
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("properties_community_enabled", "true");
        }
        Activity home = AppRunner.home("01769876543", "postpaid123");
        ((MoeBottomNavigationBar) home.findViewById(R.id.coex_bottomNavigationView)).bottomNavigationView
                .findViewById(R.id.bottom_menu_item_5).performClick();
        Activity help = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(HelpActivity.class, help.getClass());
        // Help must still be running once it is opened from the tab.
        assertFalse(help.isFinishing());
    }
}
