/*
 * Checks the web content screen of an account by opening it through AppRunner.coExWeb and loading
 * the WebView's pages from the backend with follow and submit. Assertions on a page's text show
 * that it would call a bridge method; the test then calls that method on the JsBridge registered
 * as "Android" in the page's place. The app's replies to the page are read as the shadow WebView's
 * last evaluated script, and the page's replies to the app go through the callback of that script.
 * Intents the app starts are taken from the shadows, and results come back through receiveResult.
 * CameraSource.card and PhoneEuicc's downloads are static and shared across calls.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.web.JsBridge;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.coex.ocrtutorial.CoExOCRTutorialActivity;
import q4.CameraSource;

/**
 * The web content screen of a migrated account: the pages the backend stand-in serves for the session's account,
 * their links (another tab, the hotline), the page's calls into the app's JavaScript bridge ("Android": title, modal,
 * reload, eSIM, contacts, booked packs), a page whose session has ended, and the top-up page's voucher scan by the
 * app's camera.
 */
@RunWith(RobolectricTestRunner.class)
public class WebContentTest {

    @Test
    public void pagesLinksAndBridgeCallsReachTheApp() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        // The account's first page shows a balance of 12.50 EUR, which the voucher test later
        // raises to 22.50.
        assertTrue(AppRunner.page(content).contains("12.50 EUR"));

        JsBridge bridge = bridge(content);
        // The bridge's reload must reach the WebView exactly once, counted by its shadow.
        bridge.reload();
        AppRunner.settle();
        assertEquals(1, shadowOf(content).getReloadInvocations());

        // follow returns the loaded page's text, so the page can be checked for the title call it
        // would make.
        String tariff = AppRunner.follow(content, "/web/tariff");
        assertTrue(tariff, tariff.contains("Android.setToolbarTitle('Tariff PREPAID_S')"));
        bridge.setToolbarTitle("Tariff PREPAID_S");
        AppRunner.settle();
        assertEquals("Tariff PREPAID_S", web.collapsingToolbar.getTitle().toString());
        // An empty title clears the toolbar, but getLastTitle still keeps the last non-empty one.
        bridge.setToolbarTitle("");
        AppRunner.settle();
        assertEquals("", web.collapsingToolbar.getTitle().toString());
        assertEquals("Tariff PREPAID_S", web.getLastTitle());

        // A modal opens and closes: the app asks the page whether one is open, and the page answers.
        View tabBar = web.findViewById(R.id.coex_bottomNavigationView);
        // After ModalPopup the app runs a script asking whether a modal is open; the answer "true"
        // hides the tab bar, collapses the app bar to height 0 and disables swipe refresh.
        bridge.ModalPopup("{\"ShowAppTabbar\": false}");
        pageAnswers(content, "true");
        assertEquals(View.GONE, tabBar.getVisibility());
        assertEquals(0, web.findViewById(R.id.coex_appBarLayout).getLayoutParams().height);
        assertFalse(web.swipeRefreshLayout.isEnabled());
        // On another page, ShowAppTabbar true with the answer "null" brings all three back.
        AppRunner.follow(content, "/web/overview");
        bridge.ModalPopup("{\"ShowAppTabbar\": true}");
        pageAnswers(content, "null");
        assertEquals(View.VISIBLE, tabBar.getVisibility());
        assertTrue(web.findViewById(R.id.coex_appBarLayout).getLayoutParams().height > 0);
        assertTrue(web.swipeRefreshLayout.isEnabled());
        // Text that is not JSON leaves the tab bar as it was.
        bridge.ModalPopup("no json");
        AppRunner.settle();
        assertEquals(View.VISIBLE, tabBar.getVisibility());

        // The URL in the JSON is opened with an ACTION_VIEW intent that carries the same URL as
        // its data.
        bridge.ExternalBrowserNavigation("{\"url\": \"https://example.org/shop\"}");
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/shop", browser.getDataString());

        // A tel link loads no page, so follow returns null, and the dial intent is started from
        // the application context.
        Application app = dialer();
        assertNull(AppRunner.follow(content, "tel:+4917655555"));
        assertDials("tel:+4917655555", shadowOf(app).getNextStartedActivity());
    }

    /**
     * Returns the object the app registered as the page's "Android" interface, so tests call its
     * methods in the page's place.
     */
    private static JsBridge bridge(WebView content) {
        return (JsBridge) shadowOf(content).getJavascriptInterface("Android");
    }

    /** The page's answer to the script that the app ran on it last. */
    private static void pageAnswers(WebView content, String value) throws Exception {
        // Calls the callback the app passed to its last evaluated script with the given value, as
        // if the page had returned it, then settles.
        shadowOf(content).getLastEvaluatedJavascriptCallback().onReceiveValue(value);
        AppRunner.settle();
    }

    /**
     * The last script the app ran on the page, which is how the app's answers to the page are
     * checked.
     */
    private static String lastScript(CoExWebViewActivity web) {
        return shadowOf(AppRunner.content(web)).getLastEvaluatedJavascript();
    }

    /** The phone has a dialer; returns the application that starts it. */
    private static Application dialer() {
        // The application context is what the app dials through; its shadow records the dial
        // intents.
        Application app = (Application) B2PApplication.appContext;
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        // An activity and an ACTION_DIAL filter with the default category and the tel scheme are
        // registered, so an implicit dial intent resolves to something.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, filter);
        return app;
    }

    /**
     * Checks that the intent dials the given tel URI.
     */
    private static void assertDials(String number, Intent dial) {
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(number, dial.getDataString());
    }

    /**
     * PhoneEuicc is installed as an extra shadow for this test only; its static downloads list and
     * answer method are used below.
     */
    @Test
    @Config(shadows = PhoneEuicc.class)
    public void eSimOfThePageIsDownloadedByThePhoneAndThePageHearsHowItWent() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        String code = "LPA:1$smdp.example.org$8949000000000000001";
        String page = AppRunner.follow(content, "/web/esim");
        assertTrue(page, page.contains("Android.getEsimCapability()") && page.contains("Android.installESim('" + code + "')"));
        bridge(content).getEsimCapability();
        AppRunner.settle();
        // The eSIM manager is not enabled yet, so the page hears false; after setIsEnabled(true)
        // the same call reports true.
        assertEquals("javascript:isDeviceESimCapable(false)", lastScript(web));
        shadowOf(web.getSystemService(EuiccManager.class)).setIsEnabled(true);
        bridge(content).getEsimCapability();
        AppRunner.settle();
        assertEquals("javascript:isDeviceESimCapable(true)", lastScript(web));

        // The code is recorded as a download request. The OK result then makes the app tell the
        // page true.
        bridge(content).installESim(code);
        AppRunner.settle();
        assertEquals(java.util.List.of(code), PhoneEuicc.downloads);
        PhoneEuicc.answer(EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK, new Intent());
        assertEquals("javascript:isInstalledEsim(true)", lastScript(web));
        // A second code answered with an error result and an invalid-code extra makes the page
        // hear false.
        bridge(content).installESim(code + "X");
        AppRunner.settle();
        PhoneEuicc.answer(EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR, new Intent()
                .putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, EuiccManager.ERROR_INVALID_ACTIVATION_CODE));
        assertEquals("javascript:isInstalledEsim(false)", lastScript(web));
    }

    @Test
    public void contactThePageCallsIsDialled() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        Application app = dialer();
        // The contacts page holds the number that callPhoneBookContact is called with.
        assertTrue(AppRunner.follow(content, "/web/contacts").contains("Android.callPhoneBookContact('01769876543')"));
        // Without the contacts the number is dialled at once; from the phone book its name is asked first.
        bridge(content).callPhoneBookContact("01769876543");
        AppRunner.settle();
        // This dial comes from the application context, while the later dial after the name dialog
        // comes from the web activity itself.
        assertDials("tel:01769876543", shadowOf(app).getNextStartedActivity());
        // With the contacts allowed and the number in the phone book, the contact's name is shown
        // in a dialog, and its OK dials.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppRunner.phoneBook("01769876543", "Max Beispiel");
        bridge(content).callPhoneBookContact("01769876543");
        AppRunner.settle();
        assertTrue(AppRunner.describe(web), AppRunner.describe(web).contains("Max Beispiel"));
        AppRunner.clickDialog(web.getString(R.string.popup_generic_ok));
        assertDials("tel:01769876543", shadowOf(web).getNextStartedActivity());
    }

    /** Dexter's permission screen for the page's request; the user denies the contacts (for good unless asked why). */
    private static void contactsDenied(CoExWebViewActivity web, boolean forGood) throws Exception {
        // Opens Dexter's permission screen; showing no rationale means a denial for good. The
        // denial is delivered with the request code of the last permission request.
        Activity ask = AppRunner.open(AppRunner.nextScreen(web));
        shadowOf(ask.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, !forGood);
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
        AppRunner.settle();
    }

    /** The contacts dialog's settings button: the app's system settings, where the user allows the contacts. */
    private static void allowedInTheSettings(CoExWebViewActivity web) throws Exception {
        // The settings screen returns RESULT_CANCELED even though the permission is now granted,
        // so the outcome depends on the permission and not on the result code.
        AppRunner.clickDialog(web.getString(R.string.raitt_popup_community_permission_setting_button_title));
        Intent settings = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        shadowOf(web).receiveResult(settings, Activity.RESULT_CANCELED, null);
        AppRunner.settle();
    }

    @Test
    public void pageAsksForTheContactsAndPicksOne() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        String page = AppRunner.follow(content, "/web/contacts");
        assertTrue(page, page.contains("Android.requestContactsPermission()") && page.contains("Android.selectContact()"));
        String settingsButton = web.getString(R.string.raitt_popup_community_permission_setting_button_title);
        bridge(content).requestContactsPermission();
        // A denial with a rationale tells the page false and shows no settings button.
        contactsDenied(web, false);
        assertEquals("javascript:onAppContactsPermissionChange(\"false\")", lastScript(web));
        assertFalse(AppRunner.describe(web).contains(settingsButton));
        bridge(content).requestContactsPermission();
        // A denial for good leads to the settings dialog, and allowing the contacts there tells
        // the page true.
        contactsDenied(web, true);
        allowedInTheSettings(web);
        assertEquals("javascript:onAppContactsPermissionChange(\"true\")", lastScript(web));

        // The page asks for a contact: without the contacts the settings first, then the phone book's picker.
        shadowOf(web.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        AppRunner.phoneBook("01769876543", "Max Beispiel");
        // Without the contacts, selectContact goes to the settings first; once they are allowed
        // there, the phone book's picker starts.
        bridge(content).selectContact();
        AppRunner.settle();
        allowedInTheSettings(web);
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked data URI leads the app to pass the phone book entry's name and number to the
        // page's callback.
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        AppRunner.settle();
        assertEquals("javascript:PHONEBOOK_CONTACT_SELECTED(\"Max Beispiel\", \"01769876543\")", lastScript(web));
    }

    @Test
    public void packsBookedOnThePageBringTheRatingDialog() throws Exception {
        // Every text set enables the rating dialog, triggered after 2 bookings and on a return to
        // the overview page.
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("properties_screen_rating_dialog_enabled", "true");
            texts.put("properties_coex_trigger_number_bookings_to_display_rating_dialog_enabled", "true");
            texts.put("properties_coex_number_bookings_to_display_rating_dialog", "2");
            texts.put("properties_coex_trigger_call_overview_page_to_display_rating_dialog_enabled", "true");
        }
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        assertTrue(AppRunner.follow(content, "/web/packs").contains("DATA_1GB"));
        // The first booking starts nothing on the return to the overview; the second reaches the
        // count of 2, so the rating screen starts.
        for (String pack : new String[] {"DATA_1GB", "ROAMING_EU"}) {
            assertTrue(AppRunner.submit(content, "/web/packs", "pack=" + pack).contains("Android.packBooked()"));
            bridge(content).packBooked();
            // Back to the overview tab from the other one: the rating dialog's rules are asked.
            AppRunner.follow(content, "/web/tariff");
            // Going to the tariff page first makes this a return to the overview from another tab.
            AppRunner.follow(content, "/web/overview");
            assertEquals(pack.equals("ROAMING_EU"), shadowOf(web).getNextStartedActivity() != null);
        }
        // The backend must hold both booked packs for the account.
        assertEquals(java.util.Set.of("DATA_1GB", "ROAMING_EU"), AppRunner.backend().state.accounts.get("01761234567").bookedPacks);
    }

    @Test
    public void endedSessionLeadsBackToTheLoginPage() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        // With every session cleared, the page loads nothing and the app starts the login screen.
        AppRunner.backend().state.sessions.clear();
        assertNull(AppRunner.page(AppRunner.content(web)));
        assertEquals(ZaltaDexActivity.class.getName(), AppRunner.nextScreen(web).getComponent().getClassName());
    }

    /**
     * The top-up page's scan button (first time): the OCR tutorial, closed by the user, then the camera; returns the
     * camera's intent. The phone has a camera and its user allows the app to use it.
     */
    private static Intent scanFromTheTopUpPage(CoExWebViewActivity web) throws Exception {
        // The camera feature and the permission must be set before the scan, or the camera screen
        // would not follow the tutorial.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebView content = AppRunner.content(web);
        assertTrue(AppRunner.follow(content, "/web/topup").contains("Android.ScanVoucher()"));
        ((JsBridge) shadowOf(content).getJavascriptInterface("Android")).ScanVoucher();
        AppRunner.settle();
        // On the first scan the OCR tutorial opens before the camera.
        Intent tutorialIntent = AppRunner.nextScreen(web);
        Activity tutorial = AppRunner.open(tutorialIntent);
        assertEquals(CoExOCRTutorialActivity.class, tutorial.getClass());
        // The tutorial's close button lives in its latest dialog, not in the activity's own views.
        ShadowDialog.getLatestDialog().findViewById(R.id.ocr_tutorial_close).performClick();
        AppRunner.settle();
        // Handing the tutorial's result back is what makes the app open the camera, whose intent
        // is returned.
        shadowOf(web).receiveResult(tutorialIntent, shadowOf(tutorial).getResultCode(), shadowOf(tutorial).getResultIntent());
        AppRunner.settle();
        return AppRunner.nextScreen(web);
    }

    /** The camera screen opened and closed; its result back on the web content screen. */
    private static void camera(CoExWebViewActivity web, Intent scan, String card, int seconds) throws Exception {
        // The seconds to idle are 0 when a card is set, since the camera finishes at once, and 16
        // when no card is set, one past the scan time.
        CameraSource.card = card;
        try {
            Activity camera = AppRunner.open(scan);
            ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
            assertTrue(camera.isFinishing());
            shadowOf(web).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            AppRunner.settle();
        } finally {
            CameraSource.card = null;
        }
    }

    @Test
    public void voucherScannedForTheTopUpPageLandsInItsFormAndTopsUp() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        AppRunner.backend().state.vouchers.put("4444555566667777", 1000L);
        // The scan uses a voucher worth 1000 cents that is seeded first.
        camera(web, scanFromTheTopUpPage(web), "4444 5555 6666 7777", 0);
        WebView content = AppRunner.content(web);
        // The page's callback gets the code without its spaces.
        assertEquals("javascript:scanVoucherSuccessCallBack(\"4444555566667777\")", shadowOf(content).getLastEvaluatedJavascript());
        // The page's callback put the code into its form; the user sends it.
        String page = AppRunner.submit(content, "/web/topup", "voucherCode=4444555566667777");
        // The 12.50 EUR balance plus the 10.00 EUR voucher shows as 22.50 EUR.
        assertTrue(page, page.contains("22.50 EUR"));
    }

    @Test
    public void cameraThatReadsNoCodeOffersARetryThatScansAgain() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        // A null card and 16 seconds give the timeout popup. Its retry opens the camera again, and
        // the next screen is that new camera intent.
        camera(web, scanFromTheTopUpPage(web), null, 16);
        String screen = AppRunner.describe(web);
        assertTrue(screen, screen.contains(web.getString(R.string.popup_voucherinput_scantimeout_header)));
        AppRunner.clickDialog(web.getString(R.string.popup_voucherinput_scantimeout_retry));
        camera(web, AppRunner.nextScreen(web), "1111 2222 3333 4444", 0);
        assertEquals("javascript:scanVoucherSuccessCallBack(\"1111222233334444\")", shadowOf(AppRunner.content(web)).getLastEvaluatedJavascript());
    }
}
