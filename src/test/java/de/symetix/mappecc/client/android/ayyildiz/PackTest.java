package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import backend.BackendState;
import navigation.MainTab;
import oc.InfoDialog;

import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.feature.customer.AccountOverviewActivity;
import de.symetix.mappecc.client.android.feature.customer.account.AccountActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;
import de.symetix.mappecc.client.android.feature.pack.postpaid.PackPostpaidActivity;

/**
 * The packs (options) of the prepaid contract, from the home screen's options button: booking and cancelling; and the
 * customer's personal data screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PackTest {

    /** The operator's texts give each pack a row of details, which its booking confirmation lists. */
    @Before
    public void packDetails() throws Exception {
        BackendStandIn backend = AppRunner.backend();
        for (Map<String, String> texts : backend.state.texts.values()) {
            for (BackendState.Pack pack : backend.state.packs) {
                texts.put("productDetails_" + pack.serviceItemCode + "_header_1", "Volume");
                texts.put("productDetails_" + pack.serviceItemCode + "_text_1", pack.name);
            }
        }
    }

    @Test
    public void bookingAPackLowersTheBalanceAndListsItForCancelling() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        BigDecimal before = AppRunner.balance(home);
        Activity packs = book(home, "1 GB data");
        assertTrue(AppRunner.describe(packs), AppRunner.describe(packs).contains(packs.getString(R.string.popup_success_option_booking_header)));
        clickDialogButton();
        home = AppRunner.open(AppRunner.nextScreen(packs));
        assertEquals(HomeScreenPrepaidActivity.class, home.getClass());
        assertEquals(before.subtract(new BigDecimal("2.99")), AppRunner.balance(home));
        AppRunner.settle();
        // Its counter starts unused.
        assertTrue(AppRunner.describe(home), AppRunner.describe(home).contains("1 GB data") && AppRunner.describe(home).contains("0 MB used")
                && AppRunner.describe(home).contains("1024 MB left"));

        // The booked pack is among the packs to cancel; cancelling it ends it.
        packs = options(home);
        assertTrue(packs.findViewById(R.id.bt_cancel).isEnabled());
        packs.findViewById(R.id.bt_cancel).performClick();
        AppRunner.settle();
        ViewGroup cards = packs.findViewById(R.id.ll_unbook_content);
        assertEquals(1, cards.getChildCount());
        assertTrue(AppRunner.describe(packs).contains("1 GB data"));
        firstButton(cards.getChildAt(0)).performClick();
        AppRunner.settle();
        packs.findViewById(R.id.btn_unbook).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(packs).contains(packs.getString(R.string.popup_success_option_cancel_header)));
        packs = options(home);
        assertFalse(packs.findViewById(R.id.bt_cancel).isEnabled());
    }

    @Test
    public void aPackDearerThanTheBalanceIsRefused() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        BigDecimal before = AppRunner.balance(home);
        Activity packs = book(home, "20 GB data");
        String screen = AppRunner.describe(packs);
        assertTrue(screen, screen.contains(packs.getString(R.string.popup_error_option_booking_header)));
        assertFalse(screen, screen.contains(packs.getString(R.string.popup_success_option_booking_header)));
        clickDialogButton();
        // Back on the home screen: the balance is the same and no pack is booked.
        home = AppRunner.open(new Intent(home, HomeScreenPrepaidActivity.class));
        assertEquals(before, AppRunner.balance(home));
        assertFalse(options(home).findViewById(R.id.bt_cancel).isEnabled());
    }

    /** A pack with a partner's offer, booked by direct debit: the partner pack is connected and the offer's page opens. */
    @Test
    public void aPackWithAPartnerOfferConnectsItAndOpensTheOffersPageAfterTheBooking() throws Exception {
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("properties_direct_debit_pack_booking_enabled", "true");
            texts.put("externalOfferDetails_postBookingLink_DATA_20GB_enabled", "true");
            texts.put("externalOfferDetails_postBookingLink_DATA_20GB_partnerPackId", "MUSIC_20");
            texts.put("externalOfferDetails_postBookingLink_DATA_20GB_externalUrl", "https://partner.example.org/activate?p=${token}");
        }
        Activity home = AppRunner.home("01761234567", "prepaid123");
        Activity choice = AppRunner.open(AppRunner.nextScreen(book(home, "20 GB data")));
        choice.findViewById(R.id.rb_payment_choice_sepa).performClick();
        choice.findViewById(R.id.bt_payment_choice).performClick();
        AppRunner.settle();
        choice.findViewById(R.id.bt_direct_debit_payment_confirmation).performClick();
        AppRunner.settle();
        Intent page = AppRunner.nextScreen(choice);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Nothing of this version fills the page's placeholder (the presenter's pendingAction stays empty).
        assertEquals("https://partner.example.org/activate?p=", page.getDataString());
        BackendState.Account account = AppRunner.backend().state.accounts.get("01761234567");
        assertTrue(account.bookedPacks.contains("DATA_20GB") && account.partnerPacks.contains("MUSIC_20"));
    }

    /**
     * The personal data screen, opened the way the tab bar's customer tab opens its target (the home screen has no
     * other control for it).
     */
    @Test
    public void thePersonalDataScreenShowsTheCustomerAndOpensTheAccountOverview() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        new InfoDialog().navigate(MainTab.CUSTOMER_DETAILS.getTarget(), home);
        Activity personalData = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(AccountOverviewActivity.class, personalData.getClass());
        String screen = AppRunner.describe(personalData);
        assertTrue(screen, screen.contains("Erika Muster"));
        assertTrue(screen, screen.contains("10115 Berlin"));

        // Its account overview card opens the usage of the current month.
        personalData.findViewById(R.id.ccv_account_overview).performClick();
        Activity account = AppRunner.open(AppRunner.nextScreen(personalData));
        assertEquals(AccountActivity.class, account.getClass());
        screen = AppRunner.describe(account);
        assertTrue(screen, screen.contains(String.valueOf(DateTime.now().getYear())));
    }


    /** Postpaid: with booking switched on, the home's options card opens the bookable packs; one is put on the contract. */
    @Test
    public void postpaidBookingPutsThePackOnTheContract() throws Exception {
        Activity options = postpaidOptions("DATA_5GB,ROAMING_EU");
        ViewGroup list = options.findViewById(R.id.ll_postpaid_pack_book);
        assertEquals(2, list.getChildCount());
        String shown = confirmPostpaidBooking(options, 0);
        assertTrue(shown, shown.contains(options.getString(R.string.popup_success_option_postpaid_booking_header)));
        assertTrue(AppRunner.backend().state.accounts.get("01769876543").bookedPacks.contains("DATA_5GB"));
    }

    /** Postpaid: a pack that the contract has already gets the booking's error. */
    @Test
    public void postpaidBookingOfABookedPackGetsTheError() throws Exception {
        String shown = confirmPostpaidBooking(postpaidOptions("DATA_5GB,ROAMING_EU"), 1);
        assertFalse(shown, shown.contains("Popup success option postpaid booking header"));
        assertTrue(shown, shown.contains("Dialog:\n  Popup"));
    }

    /** Postpaid: with none of the contract's packs bookable, the options screen offers the hotline, whose button opens the dialer. */
    @Test
    public void postpaidWithoutBookablePacksOffersTheHotline() throws Exception {
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("screen_option_booking_pack_postpaid_hotlineNo", "08001234567");
        }
        Activity options = postpaidOptions("DATA_50GB");
        assertTrue(AppRunner.describe(options), AppRunner.describe(options).contains(options.getString(R.string.label_processes_book_options_no_options_available)));
        options.findViewById(R.id.bt_option_booking_pack_postpaid_hotline).performClick();
        Intent dial = AppRunner.nextScreen(options);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:08001234567", dial.getDataString());
    }

    /** Books the pack at the given place of the postpaid list, confirms it, and gives what the screen then shows. */
    private static String confirmPostpaidBooking(Activity options, int place) throws Exception {
        ((ViewGroup) options.findViewById(R.id.ll_postpaid_pack_book)).getChildAt(place).findViewById(R.id.bt_pakete).performClick();
        AppRunner.settle();
        options.findViewById(R.id.bt_pack_book_confirm).performClick();
        AppRunner.settle();
        return AppRunner.describe(options);
    }

    /** The postpaid options screen, from the home's options card, with the packs the operator lets be booked. */
    private static Activity postpaidOptions(String bookablePacks) throws Exception {
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("properties_mytariff_option_postpaid_booking_enabled", "true");
            texts.put("properties_default_turkei_booking_target_page", "optionBooking");
            texts.put("screen_homescreen_cell_myoptions_enabled", "true");
            texts.put("screen_option_booking_pack_postpaid_bookablePacks", bookablePacks);
        }
        Activity home = AppRunner.home("01769876543", "postpaid123");
        home.findViewById(R.id.ccv_my_options).performClick();
        Activity options = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(PackPostpaidActivity.class, options.getClass());
        AppRunner.settle();
        return options;
    }

    /** The pack screen that the home screen's options button opens. */
    private static Activity options(Activity home) throws Exception {
        home.findViewById(R.id.bt_homescreen_options).performClick();
        Activity packs = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(PackActivity.class, packs.getClass());
        return packs;
    }

    /** From the home screen: options, the first pack group, the named pack, then the booking confirmation's button. */
    private static Activity book(Activity home, String pack) throws Exception {
        Activity packs = options(home);
        ((ViewGroup) packs.findViewById(R.id.ll_pack_families)).getChildAt(0).findViewById(R.id.family_item_layout).performClick();
        AppRunner.settle();
        ViewGroup list = packs.findViewById(R.id.ll_pack_book);
        View chosen = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (pack.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title_without_bonus_pack)).getText().toString())) {
                chosen = list.getChildAt(i);
            }
        }
        assertNotNull(AppRunner.describe(packs), chosen);
        chosen.findViewById(R.id.bt_pakete).performClick();
        AppRunner.settle();
        // The confirmation lists the pack's details once, also when the user comes back to it.
        ViewGroup details = ((ExpandableAndroidView) packs.findViewById(R.id.expandable_pack_details)).contentLayout;
        int rows = details.getChildCount();
        assertTrue(rows > 0);
        AppRunner.awayAndBack(packs);
        assertEquals(rows, details.getChildCount());
        packs.findViewById(R.id.bt_pack_book_confirm).performClick();
        AppRunner.settle();
        return packs;
    }


    private static void clickDialogButton() throws InterruptedException {
        firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        AppRunner.settle();
    }

    private static Button firstButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = firstButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
