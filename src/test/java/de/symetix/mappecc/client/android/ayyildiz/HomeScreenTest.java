/*
 * Tests for the prepaid and postpaid home screens, each reached through AppRunner.home with a
 * known number and password of the test backend. Several tests edit the account in
 * AppRunner.backend().state before logging in, so the screen loads the changed data. Tests that
 * read loaded content call AppRunner.settle() before inspecting views or AppRunner.describe. The
 * last test follows a click on the in-app info into BottomSheetActivity and its web page, and
 * closes it again.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendState;
import lordalia.LordaLiaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.HorizontalPackCounterView;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.BottomSheetActivity;

/** The home screens, opened from the app's start by the log-in with an account of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void prepaidHomeShowsTheBalanceAfterTheLogin() throws Exception {
        // The prepaid number with its password logs in and returns the home screen that was
        // opened, which must be the prepaid variant and still running.
        Activity home = AppRunner.home("01761234567", "prepaid123");
        assertEquals(HomeScreenPrepaidActivity.class, home.getClass());
        assertFalse(home.isFinishing());
        // The stand-in's prepaid account holds 12.50 EUR.
        String credit = ((TextView) home.findViewById(R.id.tv_current_credit_balance)).getText().toString();
        // The balance text is passed as the assertion message, so a failure shows what was
        // actually displayed.
        assertTrue(credit, credit.contains("12.50"));
    }

    @Test
    public void prepaidHomesPackCounterShowsTheVolumeUsedAndLeft() throws Exception {
        // The accounts map is keyed by phone number; changes here must happen before
        // AppRunner.home, or the screen loads the old data.
        BackendState.Account account = AppRunner.backend().state.accounts.get("01761234567");
        // Clearing the booked packs first leaves DATA_5GB as the only pack, so it is child 0 of
        // the pack list read below.
        account.bookedPacks.clear();
        account.bookedPacks.add("DATA_5GB");
        account.usedVolumes.put("DATA_5GB", 1200L);
        Activity home = AppRunner.home("01761234567", "prepaid123");
        AppRunner.settle();
        String screen = AppRunner.describe(home);
        // Worked numbers: 5 GB is 5 × 1024 = 5120 MB, and 5120 − 1200 used = 3920 MB left.
        assertTrue(screen, screen.contains("5 GB data") && screen.contains("1200 MB used") && screen.contains("3920 MB left"));
        // The bar spans the 5120 MB and shrinks to what is left.
        ViewGroup pack = (ViewGroup) ((ViewGroup) home.findViewById(R.id.linear_layout_for_packs_list_view)).getChildAt(0);
        // The counter view is the third child of the pack row; the assertions depend on this
        // layout order.
        HorizontalPackCounterView counter = (HorizontalPackCounterView) pack.getChildAt(2);
        // The bar's maximum is the full volume in MB, and its progress is the remaining volume
        // rather than the used volume.
        assertEquals(5120, counter.progressBar.getMax());
        assertEquals(3920, counter.progressBar.getProgress());
    }

    @Test
    public void aPendingPackOrderDisablesThePrepaidHomesOptions() throws Exception {
        // The pending order flag is set before login, so the home screen starts with it and
        // disables its options button.
        AppRunner.backend().state.accounts.get("01761234567").packOrderPending = true;
        Activity home = AppRunner.home("01761234567", "prepaid123");
        AppRunner.settle();
        assertFalse(home.findViewById(R.id.bt_homescreen_options).isEnabled());
    }

    @Test
    public void postpaidHomeShowsTheContractsNumberPlanPackAndLatestInvoice() throws Exception {
        Activity home = AppRunner.home("01769876543", "postpaid123");
        assertEquals(HomeScreenPostpaidActivity.class, home.getClass());
        AppRunner.settle();
        String screen = AppRunner.describe(home);
        // The stand-in's postpaid contract: tariff POSTPAID_M, the pack Roaming EU, the bill of 5 Dec 2026 of 31.49 EUR.
        assertTrue(screen, screen.contains("0176 9876543"));
        assertTrue(screen, screen.contains("Postpaid M"));
        // The postpaid contract's only pack is Roaming EU, so no data-pack text may show up.
        assertTrue(screen, screen.contains("Roaming EU") && !screen.contains("1 GB data"));
        assertTrue(screen, screen.contains("31.49") && screen.contains("05.12.2026"));
    }

    @Test
    public void prepaidHomeShowsTheExpiryTeaserAndTheInAppInfo() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        AppRunner.settle();
        String screen = AppRunner.describe(home);
        // The stand-in's prepaid credit expires at the start of the day 10 days ahead, 9 whole days from now (the
        // teaser shows from 14 days before); its texts name the shop finder info. PackTest books a pack and finds it here.
        assertTrue(screen, screen.contains("Your credit expires in 9 days"));
        assertTrue(screen, screen.contains("Find a shop near you"));
    }

    @Test
    public void theInAppInfosDeeplinkOpensTheTabBarsBottomSheetWithTheShopFinder() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        AppRunner.settle();
        ViewGroup header = home.findViewById(R.id.ll_homescreen_header_textteaser_area);
        // The click goes to the first teaser in the header area, which is the in-app info with the
        // deeplink.
        header.getChildAt(0).findViewById(R.id.iv_tornerio_container).performClick();
        Activity sheet = null;
        // Every intent started from home is drained, first through nextScreen and then through the
        // shadow's queue, and only the BottomSheetActivity one is opened; the other intents are
        // ignored.
        for (Intent next = AppRunner.nextScreen(home); next != null; next = shadowOf(home).getNextStartedActivity()) {
            if (BottomSheetActivity.class.getName().equals(next.getComponent().getClassName())) {
                sheet = AppRunner.open(next);
            }
        }
        assertEquals(BottomSheetActivity.class, sheet.getClass());
        AppRunner.settle();
        LordaLiaFragment shopFinder = (LordaLiaFragment) ((BottomSheetActivity) sheet).getSupportFragmentManager().findFragmentByTag("BottomSheet");
        WebView page = shopFinder.getDialog().findViewById(R.id.webview_lordalia);
        // The shadow WebView records the last URL it was asked to load, which is the shop finder
        // page opened by the deeplink.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/shopfinder"));
        // Closing the sheet leaves the bottom sheet screen.
        shopFinder.getDialog().findViewById(R.id.miv_lordalia_close).performClick();
        assertTrue(sheet.isFinishing());
    }
}
