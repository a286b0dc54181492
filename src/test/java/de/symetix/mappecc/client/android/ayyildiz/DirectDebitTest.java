package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.environment.BackendUrl;
import backend.BackendStandIn;
import backend.BackendState;
import de.symetix.mappecc.client.android.common.component.bankdetail.BankDetailsCardView;
import de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange.DirectDebitActivity;
import de.symetix.mappecc.client.android.feature.directdebit.method.DirectDebitMethodActivity;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DirectDebitPaymentChoiceActivity;
import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView;
import de.symetix.mappecc.client.android.feature.directdebit.setting.DirectDebitSettingsActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;
import navigation.MainTab;
import oc.InfoDialog;

/**
 * Direct debit of the prepaid account, whose bank account is registered: the recharge settings from the personal data
 * screen's top-up card, the bank account change from their bank details, and the payment choice of a pack booking.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectDebitTest {

    @Test
    public void aChangedIbanIsTheOneTheRechargeSettingsShowAfterwards() throws Exception {
        Activity settings = rechargeSettings(personalData(AppRunner.home("01761234567", "prepaid123")));
        assertTrue(AppRunner.describe(settings), AppRunner.describe(settings).contains(registeredIban()));
        for (String iban : new String[] {"DE84 1001 0010 0532 0130 00", "DE45120300001234567890"}) {
            Activity change = bankAccountChange(settings);
            checkIban(change, iban);
            // The confirmation shows the checked account in groups of four, with its bank.
            String screen = AppRunner.describe(change);
            assertTrue(screen, screen.contains(iban.replace(" ", "").replaceAll("(.{4})(?!$)", "$1 ")));
            change.findViewById(R.id.bt_direct_debit_confirm_accept).performClick();
            AppRunner.settle();
            assertTrue(AppRunner.describe(change), AppRunner.describe(change).contains(change.getString(R.string.popup_success_directdebit_add_ban_header)));
            // Its OK leads to the home screen, from where the settings show the new account.
            firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
            Activity home = AppRunner.open(AppRunner.nextScreen(change));
            assertEquals(HomeScreenPrepaidActivity.class, home.getClass());
            settings = rechargeSettings(personalData(home));
            assertTrue(AppRunner.describe(settings), AppRunner.describe(settings).contains(iban.replace(" ", "")));
        }
    }

    @Test
    public void anIbanThatTheBackendCheckRefusesGetsTheErrorAndChangesNothing() throws Exception {
        Activity settings = rechargeSettings(personalData(AppRunner.home("01761234567", "prepaid123")));
        String before = registeredIban();
        Activity change = bankAccountChange(settings);
        // One check digit wrong.
        checkIban(change, "DE84100100100532013001");
        String screen = AppRunner.describe(change);
        assertTrue(screen, screen.contains(change.getString(R.string.clientError_generic_text)));
        assertNull(change.findViewById(R.id.bt_direct_debit_confirm_accept));
        assertEquals(before, registeredIban());
    }

    @Test
    public void anAccountWithoutDirectDebitRegistersItsBankAccountFromThePersonalData() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        BackendStandIn.start(BackendUrl.get()).state.directDebitIbans.remove("01761234567");
        Activity personalData = personalData(home);
        personalData.findViewById(R.id.ccv_topup).performClick();
        Activity registration = AppRunner.open(AppRunner.nextScreen(personalData));
        assertEquals(DirectDebitActivity.class, registration.getClass());
        checkIban(registration, "DE45120300001234567890");
        registration.findViewById(R.id.bt_direct_debit_confirm_accept).performClick();
        AppRunner.settle();
        // The success dialog's OK closes the registration; the card now opens the settings with the account.
        firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        assertTrue(registration.isFinishing());
        Activity settings = rechargeSettings(personalData(home));
        assertTrue(AppRunner.describe(settings), AppRunner.describe(settings).contains("DE45120300001234567890"));
    }

    /**
     * Where the operator lets packs be booked by direct debit (a server setting), a pack dearer than the balance opens
     * the payment choice: the balance can't pay it, direct debit can; the pack is booked, the balance stays, and the
     * success dialog leads to the pack overview.
     */
    @Test
    public void aPackDearerThanTheBalanceIsBookedByDirectDebitFromThePaymentChoice() throws Exception {
        // With the pre-contractual information and the change warning on as well.
        BackendStandIn.start(BackendUrl.get()).state.texts.values().forEach(texts -> {
            texts.put("properties_direct_debit_pack_booking_enabled", "true");
            texts.put("properties_eecc_enhanced_information_enabled", "true");
            texts.put("properties_option_change_warning_popup_enabled", "true");
        });
        Activity home = AppRunner.home("01761234567", "prepaid123");
        BackendState.Account account = BackendStandIn.start(BackendUrl.get()).state.accounts.get("01761234567");
        account.bookedPacks.add("DATA_1GB");
        long balance = account.balanceCents;
        home.findViewById(R.id.bt_homescreen_options).performClick();
        Activity packs = AppRunner.open(AppRunner.nextScreen(home));
        ((ViewGroup) packs.findViewById(R.id.ll_pack_families)).getChildAt(0).findViewById(R.id.family_item_layout).performClick();
        AppRunner.settle();
        ViewGroup list = packs.findViewById(R.id.ll_pack_book);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("20 GB data".equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title_without_bonus_pack)).getText().toString())) {
                list.getChildAt(i).findViewById(R.id.bt_pakete).performClick();
            }
        }
        AppRunner.settle();
        packs.findViewById(R.id.bt_pack_book_confirm).performClick();
        Activity choice = AppRunner.open(AppRunner.nextScreen(packs));
        assertEquals(DirectDebitPaymentChoiceActivity.class, choice.getClass());
        // 19.99 EUR from a balance of 12.50: choosing the balance shows the warning and the button refuses.
        choice.findViewById(R.id.rb_payment_choice_credit).performClick();
        assertFalse(choice.findViewById(R.id.bt_payment_choice).isEnabled());
        assertEquals(View.VISIBLE, choice.findViewById(R.id.ll_choose_payment_method_warning).getVisibility());
        choice.findViewById(R.id.rb_payment_choice_sepa).performClick();
        choice.findViewById(R.id.bt_payment_choice).performClick();
        AppRunner.settle();
        // The confirmation names the registered bank account.
        assertTrue(AppRunner.describe(choice), AppRunner.describe(choice).contains(registeredIban()));
        // 20 GB in place of the booked 1 GB pack is a change: the warning, then the booking under the order id whose
        // pre-contractual information the payment choice created.
        choice.findViewById(R.id.bt_direct_debit_payment_confirmation).performClick();
        AppRunner.settle();
        AppRunner.clickDialog(choice.getString(R.string.popup_option_change_warning_positive));
        assertTrue(AppRunner.describe(choice), AppRunner.describe(choice).contains(choice.getString(R.string.popup_success_option_booking_header)));
        assertTrue(account.bookedPacks.contains("DATA_20GB"));
        assertTrue(account.packOrders.toString(), account.preContractualOrders.contains(account.packOrders.get("DATA_20GB")));
        assertEquals(balance, account.balanceCents);
        firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        Activity overview = AppRunner.open(AppRunner.nextScreen(choice));
        assertEquals(PackActivity.class, overview.getClass());
        // The overview's packs to cancel list the booked pack.
        overview.findViewById(R.id.bt_cancel).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(overview), AppRunner.describe(overview).contains("20 GB data"));
    }

    /** The IBAN the backend stand-in holds registered for the prepaid account. */
    private static String registeredIban() throws Exception {
        return BackendStandIn.start(BackendUrl.get()).state.directDebitIbans.get("01761234567");
    }

    @Test
    public void theRechargeSettingsShowTheMonthlyLimitAndTheRechargeMethodIsConfirmed() throws Exception {
        Activity settings = rechargeSettings(personalData(AppRunner.home("01761234567", "prepaid123")));
        String screen = AppRunner.describe(settings);
        // The limit is the largest amount the top-up configuration allows: 50 EUR.
        assertTrue(screen, screen.contains("50.00"));
        settings.findViewById(R.id.cv_directdebit_autorecharge).performClick();
        Activity method = AppRunner.open(AppRunner.nextScreen(settings));
        assertEquals(DirectDebitMethodActivity.class, method.getClass());
        // The recharge method: nothing switched, nothing to confirm; the SMS card switched on shows its amounts.
        View confirm = method.findViewById(R.id.bt_direct_debit_method_confirm);
        assertFalse(confirm.isEnabled());
        RechargeSettingsView sms = method.findViewById(R.id.rsv_sms_expandable);
        sms.clickArea.performClick();
        assertTrue(confirm.isEnabled());
        AppRunner.settle();
        assertTrue(AppRunner.describe(method), AppRunner.describe(method).contains("[25.00]"));
        // Switched back, it is as loaded again.
        sms.clickArea.performClick();
        assertFalse(confirm.isEnabled());
        ((RechargeSettingsView) method.findViewById(R.id.rsv_threshold_expandable)).clickArea.performClick();
        confirm.performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(method), AppRunner.describe(method).contains(method.getString(R.string.popup_success_directdebit_autorecharge_header)));
        AppRunner.clickDialog(method.getString(R.string.popup_generic_ok));
        assertTrue(method.isFinishing());
    }


    /** The personal data screen, opened the way the tab bar's customer tab opens it. */
    private static Activity personalData(Activity home) throws Exception {
        new InfoDialog().navigate(MainTab.CUSTOMER_DETAILS.getTarget(), home);
        return AppRunner.open(AppRunner.nextScreen(home));
    }

    /** The personal data screen's top-up card: the recharge settings, as the account's bank account is registered. */
    private static Activity rechargeSettings(Activity personalData) throws Exception {
        personalData.findViewById(R.id.ccv_topup).performClick();
        Activity settings = AppRunner.open(AppRunner.nextScreen(personalData));
        assertEquals(DirectDebitSettingsActivity.class, settings.getClass());
        return settings;
    }

    /** The bank details' change link: the bank account change. */
    private static Activity bankAccountChange(Activity settings) throws Exception {
        ((BankDetailsCardView) settings.findViewById(R.id.cv_bankDetails)).linkButton.performClick();
        Activity change = AppRunner.open(AppRunner.nextScreen(settings));
        assertEquals(DirectDebitActivity.class, change.getClass());
        return change;
    }

    private static Button firstButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = firstButton(((ViewGroup) view).getChildAt(i));
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    private static void checkIban(Activity change, String iban) throws InterruptedException {
        ((EditText) change.findViewById(R.id.et_bank_account_iban)).setText(iban);
        change.findViewById(R.id.bt_bank_account_next).performClick();
        AppRunner.settle();
    }
}
