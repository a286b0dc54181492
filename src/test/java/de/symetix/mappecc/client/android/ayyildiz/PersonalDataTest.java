/*
 * Drives, under Robolectric, the personal data screen that the tab bar's customer tab opens, and
 * the screens that its cards open, then checks both what each screen shows and what the shared
 * BackendState holds. The personalData helper logs in and taps the tab, open clicks a card and
 * starts the resulting intent, type fills a MoeInputForm, and state returns
 * AppRunner.backend().state. Tests read that state to check what was saved, and some write to it
 * before a screen opens to seed its data. Reopening a screen from its own intent is how a test
 * checks that a change was stored, not only shown.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.melmevan.ReauthenticationDialog;
import backend.BackendState;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.checkbox.MoeCheckBoxForm;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.feature.customer.AccountOverviewActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.remoteconsents.ConsentsRemoteActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

/**
 * The personal data screen (the tab bar's customer tab) and the settings it leads to: contact address, e-mail,
 * password and login mode, SIM card, third-party barring, consents and the young people's bonus (TelviRa). What a screen saves is what the stand-in answers afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    /**
     * Fills every address and phone field, saves, and then reads the result back from a fresh
     * personal data screen.
     */
    @Test
    public void aChangedContactAddressIsWhatThePersonalDataScreenShowsNext() throws Exception {
        Activity personalData = personalData("01761234567", "prepaid123");
        Activity address = open(personalData, R.id.ccv_change_contact);
        type(address, R.id.if_change_address_street, "Lindenweg");
        type(address, R.id.if_change_address_house, "7");
        type(address, R.id.if_change_address_postal, "20095");
        type(address, R.id.if_change_address_city, "Hamburg");
        // The prefix 030 is shown as +4930: its leading zero gives way to the country code, so the
        // number reads "+4930 123456".
        type(address, R.id.if_change_address_phone_prefix, "030");
        type(address, R.id.if_change_address_phone_postfix, "123456");
        // The button is only checked once all six fields are filled.
        assertTrue(address.findViewById(R.id.bt_change_address).isEnabled());
        address.findViewById(R.id.bt_change_address).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(address).contains(address.getString(R.string.popup_success_change_contact_header)));

        // A new instance started from the same intent shows whatever the backend state now holds.
        String shown = AppRunner.describe(AppRunner.open(personalData.getIntent()));
        assertTrue(shown, shown.contains("Lindenweg 7") && shown.contains("20095 Hamburg") && shown.contains("+4930 123456"));

        // A prefix typed with the country code loses only that code: +49 4921 is saved as 04921.
        address = open(personalData, R.id.ccv_change_contact);
        type(address, R.id.if_change_address_phone_prefix, "+494921");
        address.findViewById(R.id.bt_change_address).performClick();
        AppRunner.settle();
        shown = AppRunner.describe(AppRunner.open(personalData.getIntent()));
        // The prefix stored as 04921 is displayed the same way as 030 above, +49 followed by 4921,
        // which gives "+494921 123456".
        assertTrue(shown, shown.contains("+494921 123456"));
    }

    /**
     * Two refusals on one screen: an empty city first, then a four-digit postcode with the city
     * filled in again.
     */
    @Test
    public void anAddressWithoutCityOrWithAWrongPostcodeIsRefused() throws Exception {
        Activity address = open(personalData("01761234567", "prepaid123"), R.id.ccv_change_contact);
        type(address, R.id.if_change_address_city, "");
        address.findViewById(R.id.bt_change_address).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(address).contains(address.getString(R.string.popup_error_change_contact_address_invalid_city_header)));

        type(address, R.id.if_change_address_city, "Potsdam");
        // With the city filled in again, only the postcode "1446" is left to trigger the general
        // invalid-address error.
        type(address, R.id.if_change_address_postal, "1446");
        address.findViewById(R.id.bt_change_address).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(address).contains(address.getString(R.string.popup_error_change_contact_address_invalid_header)));
        // Neither refused attempt may reach the account in the backend state.
        assertFalse("Potsdam".equals(state().accounts.get("01761234567").city));
    }

    @Test
    public void anEmailAddressIsChangedOnceItIsValid() throws Exception {
        Activity personalData = personalData("01761234567", "prepaid123");
        Activity email = open(personalData, R.id.ccv_change_email);
        // An address with nothing after the @ must leave the save button disabled.
        type(email, R.id.et_change_email, "erika@");
        assertFalse(email.findViewById(R.id.bt_change_email).isEnabled());
        type(email, R.id.et_change_email, "erika.neu@example.org");
        assertTrue(email.findViewById(R.id.bt_change_email).isEnabled());
        email.findViewById(R.id.bt_change_email).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(email).contains(email.getString(R.string.popup_success_change_email_header)));

        // The personal data screen, opened again, shows the new address that was saved.
        String shown = AppRunner.describe(AppRunner.open(personalData.getIntent()));
        assertTrue(shown, shown.contains("erika.neu@example.org"));
        // The home screen, which reads the subscriptions, says the new address waits for its confirmation.
        String home = AppRunner.describe(AppRunner.open(new Intent(email, HomeScreenPrepaidActivity.class)));
        // A separate home screen is started to read the notification about the pending e-mail
        // confirmation.
        assertTrue(home, home.contains(email.getString(R.string.module_notification_emailverification_emailsent_text)));
    }

    /**
     * A wrong current password leaves the stored password alone; the right one replaces it and
     * leads to a new log-in.
     */
    @Test
    public void thePasswordChangesOnlyWithTheRightCurrentPassword() throws Exception {
        // Uses the postpaid account. The authentication settings card opens a screen whose own
        // change-password card then opens the form.
        Activity settings = open(personalData("01769876543", "postpaid123"), R.id.ccv_authentication_settings);
        settings.findViewById(R.id.ccv_authentication_settings_change_pw).performClick();
        Activity password = AppRunner.open(AppRunner.nextScreen(settings));
        type(password, R.id.if_customer_password_oldPassword, "wrong123");
        type(password, R.id.if_customer_password_newOriginal, "postpaid456");
        // New password and confirmation match, so the wrong current password is the only thing
        // that can fail.
        type(password, R.id.if_customer_password_newConfirmation, "postpaid456");
        password.findViewById(R.id.bt_change_password).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(password).contains(password.getString(R.string.popup_error_change_pw_invalid_pw_header)));
        // After the refusal, the stored password is still the old one.
        assertEquals("postpaid123", state().accounts.get("01769876543").password);

        // Only the current password is typed again; the new and confirmation fields keep
        // "postpaid456".
        type(password, R.id.if_customer_password_oldPassword, "postpaid123");
        // The box is left unchecked, which is the case that the comment below relies on.
        assertFalse(((MoeCheckBoxForm) password.findViewById(R.id.cbf_save_credentials_reset)).checkBox.isChecked());
        password.findViewById(R.id.bt_change_password).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(password).contains(password.getString(R.string.popup_success_change_pw_header)));
        assertEquals("postpaid456", state().accounts.get("01769876543").password);

        // Without "save credentials" the old session's cookies go; the app logs in again with the new password.
        AppRunner.clickDialog(password.getString(R.string.popup_generic_ok));
        // After the OK, the next screen started is the postpaid home screen.
        assertEquals(HomeScreenPostpaidActivity.class.getName(), AppRunner.nextScreen(password).getComponent().getClassName());
    }

    /**
     * The ask-for-password mode opens the password sheet. A wrong password gives an error, and
     * cancelling the sheet afterwards leaves the mode unchanged.
     */
    @Test
    public void aLoginModeNeedsThePasswordAndAWrongOneKeepsTheOldMode() throws Exception {
        Activity settings = open(personalData("01761234567", "prepaid123"), R.id.ccv_authentication_settings);
        settings.findViewById(R.id.rb_authentication_settings_ask_for_pwd).performClick();
        AppRunner.settle();
        // Returns null if no ReauthenticationDialog fragment is attached, and the next line would
        // then fail.
        Dialog sheet = reauthentication(settings);
        ((MoeInputForm) sheet.findViewById(R.id.if_reauthentication_password)).setText("wrong123");
        sheet.findViewById(R.id.bt_reauthentication_confirm).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.describe(settings).contains(settings.getString(R.string.popup_error_higher_login_wrong_pw_header)));

        // The error's OK asks again; closing the sheet keeps the old mode.
        AppRunner.clickDialog("OK");
        // The sheet is looked up again, because the one shown after the OK is searched for afresh
        // and then cancelled.
        reauthentication(settings).cancel();
        AppRunner.settle();
        // After the cancel, the radio button must not show the new mode.
        assertFalse(((CompoundButton) settings.findViewById(R.id.rb_authentication_settings_ask_for_pwd)).isChecked());
    }

    @Test
    public void aLoginModeChangedWithTheRightPasswordStays() throws Exception {
        Activity personalData = personalData("01761234567", "prepaid123");
        Activity settings = open(personalData, R.id.ccv_authentication_settings);
        settings.findViewById(R.id.rb_authentication_settings_ask_for_pwd).performClick();
        AppRunner.settle();
        Dialog sheet = reauthentication(settings);
        ((MoeInputForm) sheet.findViewById(R.id.if_reauthentication_password)).setText("prepaid123");
        sheet.findViewById(R.id.bt_reauthentication_confirm).performClick();
        AppRunner.settle();
        assertTrue(((CompoundButton) settings.findViewById(R.id.rb_authentication_settings_ask_for_pwd)).isChecked());

        // Opened again from the personal data screen, the settings must still show the mode, so it
        // was stored and not only set on the old screen.
        settings = open(personalData, R.id.ccv_authentication_settings);
        assertTrue(((CompoundButton) settings.findViewById(R.id.rb_authentication_settings_ask_for_pwd)).isChecked());
    }

    @Test
    public void theSimCardScreenShowsTheContractsSimCard() throws Exception {
        // The SIM card screen must show the card number grouped in fours, its status and its type.
        String shown = AppRunner.describe(open(personalData("01761234567", "prepaid123"), R.id.ccv_simcard));
        assertTrue(shown, shown.contains("8949 0000 0000 0000 001") && shown.contains("ACTIVE") && shown.contains("USIM"));
    }

    @Test
    public void aBarredThirdPartyServiceStaysBarred() throws Exception {
        Activity personalData = personalData("01761234567", "prepaid123");
        Activity barring = open(personalData, R.id.ccv_thirdpartybarring);
        assertTrue(AppRunner.describe(barring).contains("Subscriptions"));
        // The second laid-out row of the list is expected to be the subscriptions section.
        CompoundButton subscriptions = ((RecyclerView) barring.findViewById(R.id.rv_thidrparty_barrier)).getChildAt(1)
                .findViewById(R.id.thirdparty_section_switch);
        assertFalse(subscriptions.isChecked());
        // The switch is marked pressed before the click, as a touch would leave it.
        subscriptions.setPressed(true);
        subscriptions.performClick();
        AppRunner.settle();
        // The click must add the SUBSCRIPTION type to the account's barred services.
        assertTrue(state().accounts.get("01761234567").barredServiceTypes.contains("SUBSCRIPTION"));

        // A new barring screen must show the same switch already on.
        barring = open(personalData, R.id.ccv_thirdpartybarring);
        assertTrue(((CompoundButton) ((RecyclerView) barring.findViewById(R.id.rv_thidrparty_barrier)).getChildAt(1)
                .findViewById(R.id.thirdparty_section_switch)).isChecked());
    }

    @Test
    public void theConsentsScreenListsTheConsentGroups() throws Exception {
        // A scope whose text ends in the bold mark shows as it is.
        state().consentGroups.put("ANALYTICS", List.of("USAGE_DATA*"));
        String shown = AppRunner.describe(open(personalData("01761234567", "prepaid123"), R.id.ccv_consents));
        assertTrue(shown, shown.contains("Consent advertising") && shown.contains("Consent analytics") && shown.contains("USAGE_DATA*"));
    }

    @Test
    public void aConsentSwitchedOffAndConfirmedIsSavedAndOffWhenTheScreenOpensAgain() throws Exception {
        // Set.of is immutable, so it is copied into a HashSet that the saved consents can later
        // change.
        state().grantedConsents.put("01761234567", new HashSet<>(Set.of("ADVERTISING.EMAIL")));
        Activity consents = open(personalData("01761234567", "prepaid123"), R.id.ccv_consents);
        consentSwitch(consents, "ADVERTISING.EMAIL").setChecked(false);
        // A click on a consent's row flips it too.
        ((View) consentSwitch(consents, "ANALYTICS.USAGE_DATA").getParent().getParent()).performClick();
        AppRunner.settle();
        // Back asks whether to save the changes; Yes saves them.
        consents.onBackPressed();
        AppRunner.clickDialog(consents.getString(R.string.popup_generic_yes));
        // Email was turned off and usage data on, so exactly one consent remains granted.
        assertEquals(Set.of("ANALYTICS.USAGE_DATA"), state().grantedConsents.get("01761234567"));
        Activity again = AppRunner.open(consents.getIntent());
        assertFalse(consentSwitch(again, "ADVERTISING.EMAIL").isChecked());
        assertTrue(consentSwitch(again, "ANALYTICS.USAGE_DATA").isChecked());
    }

    @Test
    public void backWithoutConfirmingKeepsTheConsents() throws Exception {
        state().grantedConsents.put("01761234567", new HashSet<>(Set.of("ADVERTISING.EMAIL")));
        Activity consents = open(personalData("01761234567", "prepaid123"), R.id.ccv_consents);
        consentSwitch(consents, "ADVERTISING.EMAIL").setChecked(false);
        AppRunner.settle();
        consents.onBackPressed();
        // No closes the screen without saving anything.
        AppRunner.clickDialog(consents.getString(R.string.popup_generic_no));
        assertTrue(consents.isFinishing());
        assertEquals(Set.of("ADVERTISING.EMAIL"), state().grantedConsents.get("01761234567"));
        // A new screen shows the email consent still granted.
        assertTrue(consentSwitch(AppRunner.open(consents.getIntent()), "ADVERTISING.EMAIL").isChecked());
    }

    /** The switch of a consent item ("GROUP.SCOPE") on the native consents screen. */
    private static CompoundButton consentSwitch(Activity consents, String item) {
        // The switch's tag repeats the group before the item: "ADVERTISING.EMAIL" gives the tag
        // "ADVERTISING@@@ADVERTISING.EMAIL". The method returns null when no view carries that
        // tag.
        return consents.getWindow().getDecorView().findViewWithTag(item.split("\\.")[0] + "@@@" + item);
    }

    @Test
    public void theRemoteConsentsScreenLoadsTheOperatorsConsentsPage() throws Exception {
        for (Map<String, String> texts : state().texts.values()) {
            // With this text set in every text map, the consents card opens ConsentsRemoteActivity
            // in place of the native screen.
            texts.put("properties_screen_consent_microfrontend_enabled", "true");
        }
        Activity consents = open(personalData("01761234567", "prepaid123"), R.id.ccv_consents);
        assertEquals(ConsentsRemoteActivity.class, consents.getClass());
        String url = shadowOf((WebView) consents.findViewById(R.id.consents_webview)).getLastLoadedUrl();
        // Only the end of the loaded URL is checked, not its host.
        assertTrue(url, url.endsWith("/consents"));
        consents.onBackPressed();
        assertTrue(consents.isFinishing());
    }

    /**
     * An underage customer chooses to change the account owner, and one verification is recorded
     * in the backend state.
     */
    @Test
    public void anUnderageCustomerStartsTheAccountOwnerChange() throws Exception {
        Activity telvira = open(personalData("01761234567", "prepaid123"), R.id.ccv_telvira);
        telvira.findViewById(R.id.ccv_proofofage_underage).performClick();
        AppRunner.settle();
        telvira.findViewById(R.id.btn_changeaccountowner).performClick();
        AppRunner.settle();
        // The single click on the owner-change button must count exactly one verification.
        assertEquals(1, state().accounts.get("01761234567").ownerChangeVerifications);
        // The started change is the owner change page's last step: back to the bonus page.
        assertTrue(telvira.findViewById(R.id.ccv_proofofage_underage).isShown());
    }

    @Test
    public void aCustomerWithTheBonusAlreadyProvenSeesItEnabled() throws Exception {
        // Set before the screen opens, so the bonus screen reads it when it loads.
        state().accounts.get("01761234567").youngPeopleVerification = "ALREADY_DONE";
        Activity telvira = open(personalData("01761234567", "prepaid123"), R.id.ccv_telvira);
        String shown = AppRunner.describe(telvira);
        assertTrue(shown, shown.contains(telvira.getString(R.string.screen_telvira_enabled_header)));
        // Put back to null after the check, so later reads of this account see no verification. It
        // is skipped if the assertion fails.
        state().accounts.get("01761234567").youngPeopleVerification = null;
    }

    /** Logs in from the app's start and opens the personal data screen from the tab bar's customer tab. */
    static Activity personalData(String msisdn, String password) throws Exception {
        Activity home = AppRunner.home(msisdn, password);
        MoeBottomNavigationBar tabBar = home.findViewById(R.id.coex_bottomNavigationView);
        // The customer tab is the bar's fourth menu item, clicked inside the navigation view that
        // MoeBottomNavigationBar holds.
        tabBar.bottomNavigationView.findViewById(R.id.bottom_menu_item_4).performClick();
        Activity personalData = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(AccountOverviewActivity.class, personalData.getClass());
        return personalData;
    }

    /** The password sheet (ReauthenticationDialog) open on the screen. */
    private static Dialog reauthentication(Activity screen) {
        // Stays null if no ReauthenticationDialog fragment is found. If there are several, the
        // last one in the fragment list wins.
        Dialog sheet = null;
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReauthenticationDialog) {
                sheet = ((ReauthenticationDialog) fragment).getDialog();
            }
        }
        return sheet;
    }

    /** Clicks a card of the personal data screen and opens the screen it starts. */
    static Activity open(Activity personalData, int card) throws Exception {
        // The card's click has to start a screen, which nextScreen then returns as an intent.
        personalData.findViewById(card).performClick();
        return AppRunner.open(AppRunner.nextScreen(personalData));
    }

    /**
     * The id has to belong to a MoeInputForm, or the cast fails.
     */
    static void type(Activity screen, int input, String text) {
        ((MoeInputForm) screen.findViewById(input)).setText(text);
    }

    /**
     * The same state object that the app's requests read and change, so tests can both seed data
     * and check saved values.
     */
    static BackendState state() throws Exception {
        return AppRunner.backend().state;
    }
}
