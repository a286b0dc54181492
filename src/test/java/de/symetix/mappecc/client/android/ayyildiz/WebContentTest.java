package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.environment.BackendUrl;
import app.web.JsBridge;
import backend.BackendStandIn;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;

/**
 * The web content screen of a migrated account: the pages the backend stand-in serves for the session's account,
 * their links (another tab, the hotline), the page's calls into the app's JavaScript bridge ("Android"), and a page
 * whose session has ended.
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
        BackendStandIn.start(BackendUrl.get()).state.sessions.clear();
        assertNull(AppRunner.page(AppRunner.content(web)));
        assertEquals(ZaltaDexActivity.class.getName(), AppRunner.nextScreen(web).getComponent().getClassName());
    }
}
