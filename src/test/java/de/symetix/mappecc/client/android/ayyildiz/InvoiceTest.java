/*
 * Tests for the bill screens. Postpaid bills are reached by logging in with the postpaid number
 * and clicking the home's invoice card (openBills). Prepaid bills are reached through customer
 * details, and the month's bills through the account overview's second tab. Rows are picked out of
 * the RecyclerView by view holder type: InvoiceViewHolder for ordinary bills and
 * HandyInvoicesViewHolder for device bills. Bill PDFs are handed to a viewer through an
 * ACTION_VIEW intent, and the tests check the copy cached under the activity's cache directory.
 * Several tests change the backend's invoices or flags, before the screen opens or after it has
 * loaded.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.click.HandyInvoicesViewHolder;
import app.click.InvoiceViewHolder;

import backend.BackendState;

import navigation.MainTab;

import oc.InfoDialog;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import de.symetix.mappecc.client.android.feature.customer.invoice.postpaid.VallaVioPostpaidActivity;
import de.symetix.mappecc.client.android.feature.customer.invoice.prepaid.VallaVioPrepaidActivity;

/**
 * The postpaid bills, opened from the postpaid home's invoice card after the log-in, and a bill opened as PDF; the
 * prepaid bills screen, opened from the customer data's invoice card, with its itemised bill option; the bills of the month
 * in the account overview.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Test
    public void theInvoiceCardOpensTheListOfTheContractsBills() throws Exception {
        Activity bills = openBills();
        assertEquals(VallaVioPostpaidActivity.class, bills.getClass());
        // The stand-in's postpaid contract has the bills of 5 Dec 2026 (31.49 EUR) and 5 Nov 2026 (29.99 EUR).
        List<String> rows = new ArrayList<>();
        for (View row : billRows(bills)) {
            // Each row becomes "date amount", matching the dd.MM.yyyy date and two-decimal EUR
            // amount formats the assertion expects.
            rows.add(text(row, R.id.tv_invoice_date) + " " + text(row, R.id.tv_invoice_amount));
        }
        assertEquals(List.of("05.12.2026 31.49 EUR", "05.11.2026 29.99 EUR"), rows);
    }

    @Test
    public void aDeviceBillOfTheContractIsListedWithTheDeviceBills() throws Exception {
        // The amount is in cents, so 4999 shows as "49.99 EUR", and the ISO date is shown as
        // dd.MM.yyyy. The HANDY_BILL type puts it in the device-bill section instead of the
        // ordinary list.
        AppRunner.backend().state.accounts.get("01769876543").invoices.add(
                new BackendState.Invoice("H-4001", "2026-12-01", 4999, "HANDY_BILL"));
        RecyclerView list = openBills().findViewById(R.id.rv_invoice_overview_content);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows whose holder is HandyInvoicesViewHolder count, so the contract's ordinary
            // bills are left out and exactly one row is expected.
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof HandyInvoicesViewHolder) {
                rows.add(text(list.getChildAt(i), R.id.tv_invoice_date) + " " + text(list.getChildAt(i), R.id.tv_invoice_amount));
            }
        }
        assertEquals(List.of("01.12.2026 49.99 EUR"), rows);
    }

    @Test
    public void openingABillHandsItsPdfToAViewerOrSaysWhenThereIsNone() throws Exception {
        Activity bills = openBills();
        // No app on the phone views PDFs yet: the app says so.
        billRows(bills).get(0).performClick();
        AppRunner.settle();
        // A null next activity means nothing was started, because no installed app resolves a PDF
        // view intent.
        assertNull(shadowOf(bills).getNextStartedActivity());
        String screen = AppRunner.describe(bills);
        assertTrue(screen, screen.contains("Popup bill download open pdf failed header"));
        // With a PDF viewer, the downloaded bill goes to it.
        ComponentName viewer = new ComponentName("org.example.pdfviewer", "org.example.pdfviewer.ViewerActivity");
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        // A viewer activity is registered with an ACTION_VIEW, DEFAULT-category filter for
        // application/pdf, so the package manager now resolves the intent the app builds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        billRows(bills).get(0).performClick();
        AppRunner.settle();
        Intent view = shadowOf(bills).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("R-3002.pdf", view.getData().getLastPathSegment());
        // ISO-8859-1 maps every byte to one character, so the binary PDF can be searched as a
        // string for its header, bill number and amount.
        String document = new String(Files.readAllBytes(new File(bills.getCacheDir(), "pdf/R-3002.pdf").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(document, document.startsWith("%PDF-") && document.contains("R-3002") && document.contains("31.49"));
        // Leaving the bills removes the downloaded bill from the phone.
        AppRunner.leave(bills);
        // The cached file is checked after leaving, since the bills screen deletes it when it goes
        // away.
        assertFalse(new File(bills.getCacheDir(), "pdf/R-3002.pdf").exists());
    }

    @Test
    public void aBillTheBackendNoLongerHasGetsTheDownloadFailure() throws Exception {
        Activity bills = openBills();
        // The first invoice is removed only after the list has loaded, so the row still shows but
        // its download from the backend fails.
        AppRunner.backend().state.accounts.get("01769876543").invoices.remove(0);
        billRows(bills).get(0).performClick();
        AppRunner.settle();
        assertNull(shadowOf(bills).getNextStartedActivity());
        String screen = AppRunner.describe(bills);
        assertTrue(screen, screen.contains("Popup bill download download failed header"));
    }

    @Test
    public void aPrepaidCustomerOrdersTheItemisedBillOnTheBillsScreen() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        // The customer details screen is reached through InfoDialog navigation to the tab's
        // target, not by a tab click.
        new InfoDialog().navigate(MainTab.CUSTOMER_DETAILS.getTarget(), home);
        Activity account = AppRunner.open(AppRunner.nextScreen(home));
        account.findViewById(R.id.ccv_invoice).performClick();
        Activity bills = AppRunner.open(AppRunner.nextScreen(account));
        assertEquals(VallaVioPrepaidActivity.class, bills.getClass());
        // The prepaid contract has no bills; the option's save button is off until the switch changes.
        assertTrue(billRows(bills).isEmpty());
        // Save starts disabled and is enabled only once the switch differs from the stored option;
        // after saving it is disabled again at the final check.
        assertFalse(bills.findViewById(R.id.bt_save_dedicated_bill).isEnabled());
        ((SwitchCompat) bills.findViewById(R.id.sw_dedicated_bill)).setChecked(true);
        AppRunner.settle();
        bills.findViewById(R.id.bt_save_dedicated_bill).performClick();
        AppRunner.settle();
        String screen = AppRunner.describe(bills);
        assertTrue(screen, screen.contains("Popup success switch bill option header"));
        // Saving must reach the backend, which records the number among the accounts with the
        // itemised bill.
        assertTrue(AppRunner.backend().state.dedicatedBills.contains("01761234567"));
        assertFalse(bills.findViewById(R.id.bt_save_dedicated_bill).isEnabled());
        // Opened again, the screen shows the saved option.
        assertTrue(((SwitchCompat) AppRunner.open(bills.getIntent()).findViewById(R.id.sw_dedicated_bill)).isChecked());
    }

    /**
     * Logs in with the postpaid account, settles so the home's cards are loaded, then clicks the
     * invoice card and opens the screen it started.
     */
    private static Activity openBills() throws Exception {
        Activity home = AppRunner.home("01769876543", "postpaid123");
        AppRunner.settle();
        home.findViewById(R.id.ccv_my_invoice).performClick();
        return AppRunner.open(AppRunner.nextScreen(home));
    }

    /**
     * Only child views currently attached to the RecyclerView are visited, and only those with an
     * InvoiceViewHolder are kept, so device-bill rows and other item types are skipped; an empty
     * list means no ordinary bill rows.
     */
    private static List<View> billRows(Activity bills) {
        RecyclerView list = bills.findViewById(R.id.rv_invoice_overview_content);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof InvoiceViewHolder) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The account overview's transactions tab (personal data, then its account card) lists the bills of this month. */
    @Test
    public void theTransactionsTabListsTheBillsOfTheMonth() throws Exception {
        // Inserted at index 0 and dated the first of the current month, so it falls in this month
        // whenever the test runs; 1850 cents shows as 18.50.
        AppRunner.backend().state.accounts.get("01769876543").invoices.add(0,
                new BackendState.Invoice("R-3003", LocalDate.now().withDayOfMonth(1).toString(), 1850));
        Activity home = AppRunner.home("01769876543", "postpaid123");
        new InfoDialog().navigate(MainTab.CUSTOMER_DETAILS.getTarget(), home);
        Activity personalData = AppRunner.open(AppRunner.nextScreen(home));
        personalData.findViewById(R.id.ccv_account_overview).performClick();
        Activity account = AppRunner.open(AppRunner.nextScreen(personalData));
        ((TabLayout) account.findViewById(R.id.tl_account_overview)).getTabAt(1).select();
        AppRunner.settle();
        String shown = AppRunner.describe(account);
        assertTrue(shown, shown.contains(LocalDate.now().withDayOfMonth(1).toString("dd.MM.yyyy")) && shown.contains("18.50"));
        // The older bill from a previous month must not appear, so the tab filters by month.
        assertFalse(shown, shown.contains("05.11.2026"));
    }
}
