/*
 * Seeds two usage records on an account, one in the current month and one in the previous month.
 * The test then signs in and reaches the usage screen through the customer details tab and the
 * account overview card. Only the current month's record must show at first. Choosing the month
 * picker's second entry must swap it for the previous month's record.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import navigation.MainTab;
import oc.InfoDialog;

/** The account overview's usage tab (personal data, then its account card), with the usage records of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UsageTest {

    @Test
    public void theUsageTabListsTheRecordsOfTheChosenMonth() throws Exception {
        BackendState.Account account = AppRunner.backend().state.accounts.get("01761234567");
        // The first day of the month; LocalDate prints as ISO year-month-day, and the time and
        // offset are appended to make the record's timestamp.
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        account.usageRecords.add(new BackendState.UsageRecord(thisMonth + "T10:00:00.000+01:00", "VOICE", "0301234567", "3:12", 29));
        // The 15th lies well inside the previous month, so the +01:00 offset cannot push the
        // record into another month.
        account.usageRecords.add(new BackendState.UsageRecord(thisMonth.minusMonths(1).withDayOfMonth(15) + "T10:00:00.000+01:00", "SMS", "01701112223", "1", 9));
        // The records are added before sign-in, so they are in the backend when the usage screen
        // loads.
        Activity home = AppRunner.home("01761234567", "prepaid123");
        new InfoDialog().navigate(MainTab.CUSTOMER_DETAILS.getTarget(), home);
        Activity personalData = AppRunner.open(AppRunner.nextScreen(home));
        personalData.findViewById(R.id.ccv_account_overview).performClick();
        Activity usage = AppRunner.open(AppRunner.nextScreen(personalData));
        String shown = AppRunner.describe(usage);
        assertTrue(shown, shown.contains("0301234567"));
        // The previous month's number must be absent while the current month is chosen.
        assertFalse(shown, shown.contains("01701112223"));
        // The month picker's second entry is the month before, all of it.
        ((Spinner) usage.findViewById(R.id.sp_account_usage_month)).setSelection(1);
        AppRunner.settle();
        shown = AppRunner.describe(usage);
        assertTrue(shown, shown.contains("01701112223"));
        assertFalse(shown, shown.contains("0301234567"));
    }
}
