package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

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
        AppRunner.backend().state.directDebitIbans.remove("01761234567");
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
        AppRunner.backend().state.texts.values().forEach(texts -> {
            texts.put("properties_direct_debit_pack_booking_enabled", "true");
            texts.put("properties_eecc_enhanced_information_enabled", "true");
            texts.put("properties_option_change_warning_popup_enabled", "true");
        });
        Activity home = AppRunner.home("01761234567", "prepaid123");
        BackendState.Account account = AppRunner.backend().state.accounts.get("01761234567");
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

    /**
     * The payment choice of a booked pack (opened the way it reads the change of a pack's payment, with
     * EXTRA_FROM_HOMESCREEN; no screen of this version opens it so): direct debit pays it; while the change takes
     * longer than the operator's duration (the stand-in held back), the duration warning shows, and the answer ends it.
     */
    @Test
    public void aPaymentChangeThatTakesLongShowsTheDurationWarningUntilItsAnswer() throws Exception {
        AppRunner.backend().state.texts.values().forEach(texts -> {
            texts.put("properties_direct_debit_pack_booking_enabled", "true");
            texts.put("properties_dratano_timeout_durationwarning_sec", "1");
        });
        Activity home = AppRunner.home("01761234567", "prepaid123");
        BackendState.Account account = AppRunner.backend().state.accounts.get("01761234567");
        home.findViewById(R.id.bt_homescreen_options).performClick();
        Activity packs = AppRunner.open(AppRunner.nextScreen(home));
        ((ViewGroup) packs.findViewById(R.id.ll_pack_families)).getChildAt(0).findViewById(R.id.family_item_layout).performClick();
        AppRunner.settle();
        ViewGroup list = packs.findViewById(R.id.ll_pack_book);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.bt_pakete).performClick();
        AppRunner.settle();
        packs.findViewById(R.id.bt_pack_book_confirm).performClick();
        Activity choice = AppRunner.open(AppRunner.nextScreen(packs).putExtra("EXTRA_FROM_HOMESCREEN", true));
        account.bookedPacks.add("DATA_20GB");
        String warning = choice.getString(R.string.popup_progress_option_booking_durationwarning_text);
        synchronized (account) {
            choice.findViewById(R.id.rb_payment_choice_sepa).performClick();
            choice.findViewById(R.id.bt_payment_choice).performClick();
            AppRunner.settle();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue(AppRunner.describe(choice), AppRunner.describe(choice).contains(warning));
        }
        AppRunner.settle();
        assertTrue(AppRunner.describe(choice), AppRunner.describe(choice).contains(choice.getString(R.string.popup_success_choose_payment_header))
                && !AppRunner.describe(choice).contains(warning));
        assertEquals("DIRECT_DEBIT", account.packPayments.get("DATA_20GB"));
    }

    /** The IBAN the backend stand-in holds registered for the prepaid account. */
    private static String registeredIban() throws Exception {
        return AppRunner.backend().state.directDebitIbans.get("01761234567");
    }

    /** Where the operator shows the legal pill (a server setting), a change shows it. */
    @Test
    public void aNewMonthlyLimitIsWhatTheSettingsShowAgainAndWhatTheBackendHolds() throws Exception {
        rechargeState().texts.values().forEach(texts -> texts.put("properties_directDebit_isLegalPillEnable", "true"));
        Activity personalData = personalData(AppRunner.home("01761234567", "prepaid123"));
        Activity settings = rechargeSettings(personalData);
        // No limit set: its card is off; switched on it offers the largest amount, one step down is 25 EUR.
        RechargeSettingsView limit = settings.findViewById(R.id.rsv_maxlimit_expandable);
        assertFalse(limit.switchView.isChecked());
        assertEquals(View.GONE, settings.findViewById(R.id.legal_pille_view).getVisibility());
        limit.clickArea.performClick();
        AppRunner.settle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.legal_pille_view).getVisibility());
        step(views(limit, SeekBar.class).get(0), KeyEvent.KEYCODE_DPAD_LEFT);
        confirm(settings, R.id.bt_direct_debit_settings_confirm);
        assertEquals(new BigDecimal("25.00"), rechargeState().rechargeSettings.get("01761234567").getAsJsonObject("monthlyLimit").get("amount").getAsBigDecimal());
        settings = rechargeSettings(personalData);
        limit = settings.findViewById(R.id.rsv_maxlimit_expandable);
        assertTrue(limit.switchView.isChecked());
        assertTrue(AppRunner.describe(settings), AppRunner.describe(settings).contains("25.00"));
        // A new amount alone is a change to confirm.
        View confirm = settings.findViewById(R.id.bt_direct_debit_settings_confirm);
        assertFalse(confirm.isEnabled());
        step(views(limit, SeekBar.class).get(0), KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(confirm.isEnabled());
    }

    /**
     * The SMS top-up with 15 EUR, and the automatic top-up in its advanced mode (below a threshold, and monthly on the
     * 15th): a threshold raised to 50 EUR raises the amount it tops up by to 50 EUR too.
     */
    @Test
    public void aRechargeMethodSwitchedOnWithItsAmountsIsWhatItShowsAgainAndWhatTheBackendHolds() throws Exception {
        Activity personalData = personalData(AppRunner.home("01761234567", "prepaid123"));
        Activity method = rechargeMethod(personalData);
        RechargeSettingsView sms = method.findViewById(R.id.rsv_sms_expandable);
        sms.clickArea.performClick();
        AppRunner.settle();
        radio(sms, "15.00").performClick();
        RechargeSettingsView threshold = method.findViewById(R.id.rsv_threshold_expandable);
        threshold.clickArea.performClick();
        AppRunner.settle();
        threshold.findViewById(R.id.rb_recharge_row_advanced).performClick();
        AppRunner.settle();
        radio(threshold, "15").performClick();
        for (int i = 0; i < 3; i++) {
            step(views(threshold, SeekBar.class).get(0), KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals(3, views(threshold, SeekBar.class).get(1).getProgress());
        confirm(method, R.id.bt_direct_debit_method_confirm);
        JsonObject held = rechargeState().rechargeSettings.get("01761234567");
        assertEquals(new BigDecimal("15.00"), held.getAsJsonObject("sms").getAsJsonObject("amount").get("amount").getAsBigDecimal());
        assertEquals(new BigDecimal("50.00"), held.getAsJsonObject("threshold").getAsJsonObject("amount").get("amount").getAsBigDecimal());
        assertEquals(15, held.getAsJsonObject("monthly").get("rechargeDay").getAsInt());
        method = rechargeMethod(personalData);
        assertTrue(radio(method.findViewById(R.id.rsv_sms_expandable), "15.00").isChecked());
        assertTrue(radio(method.findViewById(R.id.rsv_threshold_expandable), "15").isChecked());
        assertTrue(((RadioButton) method.findViewById(R.id.rb_recharge_row_advanced)).isChecked());
    }

    @Test
    public void aChangeTheBackendRefusesGetsTheErrorAndIsNotKept() throws Exception {
        Activity method = rechargeMethod(personalData(AppRunner.home("01761234567", "prepaid123")));
        // Meanwhile the bank account's direct debit has ended.
        rechargeState().directDebitIbans.remove("01761234567");
        // A card switched on and back off again is as loaded: nothing to confirm.
        RechargeSettingsView sms = method.findViewById(R.id.rsv_sms_expandable);
        sms.clickArea.performClick();
        sms.clickArea.performClick();
        assertFalse(method.findViewById(R.id.bt_direct_debit_method_confirm).isEnabled());
        sms.clickArea.performClick();
        method.findViewById(R.id.bt_direct_debit_method_confirm).performClick();
        AppRunner.settle();
        String screen = AppRunner.describe(method);
        assertTrue(screen, screen.contains(method.getString(R.string.popup_error_no_connection_to_server_header)));
        assertFalse(screen, screen.contains(method.getString(R.string.popup_success_directdebit_autorecharge_header)));
        assertNull(rechargeState().rechargeSettings.get("01761234567"));
    }

    private static BackendState rechargeState() throws Exception {
        return AppRunner.backend().state;
    }

    /** The recharge settings' recharge method card: the recharge method screen. */
    private static Activity rechargeMethod(Activity personalData) throws Exception {
        Activity settings = rechargeSettings(personalData);
        settings.findViewById(R.id.cv_directdebit_autorecharge).performClick();
        Activity method = AppRunner.open(AppRunner.nextScreen(settings));
        assertEquals(DirectDebitMethodActivity.class, method.getClass());
        return method;
    }

    /** Confirms the screen's settings: the success dialog, whose OK closes the screen. */
    private static void confirm(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(screen), AppRunner.describe(screen).contains(screen.getString(R.string.popup_success_directdebit_autorecharge_header)));
        AppRunner.clickDialog(screen.getString(R.string.popup_generic_ok));
        assertTrue(screen.isFinishing());
    }

    /** Moves the slider one value with the phone's arrow keys. */
    private static void step(SeekBar slider, int key) throws InterruptedException {
        slider.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        AppRunner.settle();
    }

    private static RadioButton radio(View card, String text) {
        for (RadioButton button : views(card, RadioButton.class)) {
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no value " + text);
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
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
