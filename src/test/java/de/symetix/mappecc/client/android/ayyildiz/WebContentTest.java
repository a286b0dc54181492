package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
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
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.web.JsBridge;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.coex.ocrtutorial.CoExOCRTutorialActivity;
import q4.CameraSource;

/**
 * The web content screen of a migrated account: the pages the backend stand-in serves for the session's account,
 * their links (another tab, the hotline), the page's calls into the app's JavaScript bridge ("Android"), a page
 * whose session has ended, and the top-up page's voucher scan by the app's camera.
 */
@RunWith(RobolectricTestRunner.class)
public class WebContentTest {

    @Test
    public void pagesLinksAndBridgeCallsReachTheApp() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        assertTrue(AppRunner.page(content).contains("12.50 EUR"));

        String tariff = AppRunner.follow(content, "/web/tariff");
        assertTrue(tariff, tariff.contains("PREPAID_S"));

        JsBridge bridge = (JsBridge) shadowOf(content).getJavascriptInterface("Android");
        View tabBar = web.findViewById(R.id.coex_bottomNavigationView);
        bridge.ModalPopup("{\"ShowAppTabbar\": false}");
        AppRunner.settle();
        assertEquals(View.GONE, tabBar.getVisibility());
        bridge.ModalPopup("{\"ShowAppTabbar\": true}");
        AppRunner.settle();
        assertEquals(View.VISIBLE, tabBar.getVisibility());
        bridge.ModalPopup("no json");
        AppRunner.settle();
        assertEquals(View.VISIBLE, tabBar.getVisibility());

        bridge.ExternalBrowserNavigation("{\"url\": \"https://example.org/shop\"}");
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/shop", browser.getDataString());

        // The phone has a dialer. (The app starts it from the application it was first started with, a static: this
        // test runs first in its class.)
        Application app = (Application) B2PApplication.appContext;
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, filter);
        assertNull(AppRunner.follow(content, "tel:+4917655555"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+4917655555", dial.getDataString());
    }

    @Test
    public void endedSessionLeadsBackToTheLoginPage() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        AppRunner.backend().state.sessions.clear();
        assertNull(AppRunner.page(AppRunner.content(web)));
        assertEquals(ZaltaDexActivity.class.getName(), AppRunner.nextScreen(web).getComponent().getClassName());
    }

    /**
     * The top-up page's scan button (first time): the OCR tutorial, closed by the user, then the camera; returns the
     * camera's intent. The phone has a camera and its user allows the app to use it.
     */
    private static Intent scanFromTheTopUpPage(CoExWebViewActivity web) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebView content = AppRunner.content(web);
        assertTrue(AppRunner.follow(content, "/web/topup").contains("Android.ScanVoucher()"));
        ((JsBridge) shadowOf(content).getJavascriptInterface("Android")).ScanVoucher();
        AppRunner.settle();
        Intent tutorialIntent = AppRunner.nextScreen(web);
        Activity tutorial = AppRunner.open(tutorialIntent);
        assertEquals(CoExOCRTutorialActivity.class, tutorial.getClass());
        ShadowDialog.getLatestDialog().findViewById(R.id.ocr_tutorial_close).performClick();
        AppRunner.settle();
        shadowOf(web).receiveResult(tutorialIntent, shadowOf(tutorial).getResultCode(), shadowOf(tutorial).getResultIntent());
        AppRunner.settle();
        return AppRunner.nextScreen(web);
    }

    /** The camera screen opened and closed; its result back on the web content screen. */
    private static void camera(CoExWebViewActivity web, Intent scan, String card, int seconds) throws Exception {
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
        camera(web, scanFromTheTopUpPage(web), "4444 5555 6666 7777", 0);
        WebView content = AppRunner.content(web);
        assertEquals("javascript:scanVoucherSuccessCallBack(\"4444555566667777\")", shadowOf(content).getLastEvaluatedJavascript());
        // The page's callback put the code into its form; the user sends it.
        String page = AppRunner.submit(content, "/web/topup", "voucherCode=4444555566667777");
        assertTrue(page, page.contains("22.50 EUR"));
    }

    @Test
    public void cameraThatReadsNoCodeOffersARetryThatScansAgain() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        camera(web, scanFromTheTopUpPage(web), null, 16);
        String screen = AppRunner.describe(web);
        assertTrue(screen, screen.contains(web.getString(R.string.popup_voucherinput_scantimeout_header)));
        AppRunner.clickDialog(web.getString(R.string.popup_voucherinput_scantimeout_retry));
        camera(web, AppRunner.nextScreen(web), "1111 2222 3333 4444", 0);
        assertEquals("javascript:scanVoucherSuccessCallBack(\"1111222233334444\")", shadowOf(AppRunner.content(web)).getLastEvaluatedJavascript());
    }
}
