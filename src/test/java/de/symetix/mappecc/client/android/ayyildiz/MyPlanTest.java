/*
 * Drives the plan screen under Robolectric, starting from a logged-in postpaid home screen. Each
 * test logs in with AppRunner.home, clicks the plan card, starts the intent from
 * AppRunner.nextScreen with AppRunner.open, and calls AppRunner.settle before it reads the screen.
 * The second test first writes a bookable-packs text into the backend state, then follows the book
 * option button to the postpaid booking screen and counts its rows.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;
import de.symetix.mappecc.client.android.feature.pack.postpaid.PackPostpaidActivity;

/** The plan screen, opened from the postpaid home's plan card after the log-in. */
@RunWith(RobolectricTestRunner.class)
public class MyPlanTest {

    @Test
    public void planCardOpensThePlanWithTheTariffsName() throws Exception {
        // Logs in with the postpaid account held in the backend state.
        Activity home = AppRunner.home("01769876543", "postpaid123");
        AppRunner.settle();
        home.findViewById(R.id.ccv_my_plan).performClick();
        Activity plan = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(MyPlanActivity.class, plan.getClass());
        AppRunner.settle();
        String screen = AppRunner.describe(plan);
        // The stand-in's postpaid contract has the tariff POSTPAID_M; its texts give the plan's bullets and detail link.
        assertTrue(screen, screen.contains("Postpaid M") && screen.contains("10 GB data") && screen.contains("Calls and SMS flat"));
        ((MyPlanActivity) plan).myPlanComponent.detailLinkView.performClick();
        // Robolectric records each activity that the plan starts; after the click on the detail
        // link, the next one must be a view intent.
        Intent link = shadowOf(plan).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/tariffs/postpaid-m", link.getDataString());
    }

    /** The plan's book option button opens the postpaid pack booking with the contract's packs that can be booked. */
    @Test
    public void bookOptionButtonOpensThePostpaidBookingWithTheContractsPacks() throws Exception {
        // Written into every text map before the log-in, so the value is already there whichever
        // map the booking screen later reads.
        for (java.util.Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("screen_option_booking_pack_postpaid_bookablePacks", "DATA_1GB,DATA_5GB,ROAMING_EU");
        }
        Activity home = AppRunner.home("01769876543", "postpaid123");
        AppRunner.settle();
        home.findViewById(R.id.ccv_my_plan).performClick();
        Activity plan = AppRunner.open(AppRunner.nextScreen(home));
        plan.findViewById(R.id.screen_myplan_book_option_button_online).performClick();
        Activity booking = AppRunner.open(AppRunner.nextScreen(plan));
        assertEquals(PackPostpaidActivity.class, booking.getClass());
        AppRunner.settle();
        // Three codes were seeded above, so the booking list must have three rows.
        assertEquals(3, ((android.view.ViewGroup) booking.findViewById(R.id.ll_postpaid_pack_book)).getChildCount());
    }
}
