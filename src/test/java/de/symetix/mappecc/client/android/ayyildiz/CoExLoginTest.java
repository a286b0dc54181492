/*
 * Drives accounts whose backend state is migrated through the web login under Robolectric.
 * AppRunner launches the screens, fetches and submits the web views' pages against BackendStandIn,
 * and follows the screens the app starts. Each test first sets state through AppRunner.backend(),
 * which gives each test a fresh state: the migrated flag, texts or sessions. It then walks on from
 * the splash screen. Setting the state first matters because the screens read it as they start.
 * Sessions live in the cookie that the backend sets and that AppRunner's fetch keeps in the
 * CookieManager.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.util.Map;

import app.environment.BackendUrl;
import backend.BackendStandIn;
import coex.stepup.StepUpBottomSheet;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;
import de.symetix.mappecc.client.android.feature.coex.stepupauth.CoExStepUpAuthActivity;

/**
 * Accounts migrated to the web app (the texts say so): the splash screen opens the CoEx login page, whose form the
 * backend stand-in serves; a wrong password keeps the page with its error, the right one opens the tutorial on the
 * first login and then the web content. A page that needs the password again opens the step-up authentication.
 */
@RunWith(RobolectricTestRunner.class)
public class CoExLoginTest {

    @Test
    public void migratedAccountLogsInOnTheWebLoginPageThroughTheTutorial() throws Exception {
        // Set before launch, so the screen that the splash screen starts is the CoEx login page.
        AppRunner.backend().state.setMigrated(true);
        // Two screens: the splash screen and the one it opens.
        Activity login = AppRunner.launch(2);
        assertEquals(ZaltaDexActivity.class, login.getClass());
        WebView page = login.findViewById(R.id.webView);
        assertTrue(AppRunner.page(page).contains("<form"));

        // A wrong password answers with a page carrying the error and starts no screen.
        String wrong = AppRunner.submit(page, "/ciam/login", "msisdn=01761234567&password=prepaid12");
        assertTrue(wrong.contains("Wrong number or password"));
        assertNull(shadowOf(login).peekNextStartedActivity());

        // Null means the answer redirected to a URL that the app's WebViewClient took in
        // shouldOverrideUrlLoading, and the app then starts the tutorial.
        assertNull(AppRunner.submit(page, "/ciam/login", "msisdn=01761234567&password=prepaid123"));
        Activity tutorial = AppRunner.open(AppRunner.nextScreen(login));
        assertEquals(CoExOnBoardingActivity.class, tutorial.getClass());
        assertTrue(AppRunner.page(tutorial.findViewById(R.id.webView)).contains("Welcome"));
        // Back on the tutorial starts the web content screen.
        tutorial.onBackPressed();
        CoExWebViewActivity web = (CoExWebViewActivity) AppRunner.open(AppRunner.nextScreen(tutorial));
        String overview = AppRunner.page(AppRunner.content(web));
        // The page is the assertion message, so a failure shows what was served.
        assertTrue(overview, overview.contains("Erika Muster") && overview.contains("12.50 EUR"));
    }

    @Test
    public void passwordLoginOffersTheBiometricLogin() throws Exception {
        // The shadow makes the device report that biometrics can authenticate.
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(true);
        // The flags go into every entry of the backend's texts.
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("properties_melmevan_persistent_biometric_enabled", "true");
            texts.put("raitt_biometric_areAllUsersMigrated", "true");
        }
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        // describe includes open dialogs, where the biometric choice is offered.
        assertTrue(AppRunner.describe(web).contains(web.getString(R.string.popup_authentication_settings_melmevan_choice_biometric)));
    }

    @Test
    public void backOnTheLoginPageGoesBackInThePage() throws Exception {
        AppRunner.backend().state.setMigrated(true);
        Activity login = AppRunner.launch(2);
        WebView page = login.findViewById(R.id.webView);
        AppRunner.page(page);
        // The wrong password gives the page a second page to go back from.
        assertTrue(AppRunner.submit(page, "/ciam/login", "msisdn=01761234567&password=wrong").contains("Wrong number or password"));
        // A web view's history holds both pages (Robolectric's keeps none by itself).
        shadowOf(page).pushEntryToHistory(BackendUrl.get());
        shadowOf(page).pushEntryToHistory(BackendUrl.get() + "ciam/login");
        // With history to go back in, Back calls goBack once and keeps the screen.
        login.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(login.isFinishing());
        // The second Back closes the screen instead.
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void postpaidAccountSeesItsOwnPage() throws Exception {
        String overview = AppRunner.page(AppRunner.content(AppRunner.coExWeb("01769876543", "postpaid123")));
        assertTrue(overview, overview.contains("Max Beispiel") && overview.contains("01769876543"));
    }

    @Test
    public void logOutOnTheLoginPageEndsTheSessionAtTheBackend() throws Exception {
        AppRunner.coExWeb("01769876543", "postpaid123");
        String cookies = CookieManager.getInstance().getCookie(BackendUrl.get());
        // The regex keeps the value after the session cookie's name up to the next ';', so "a=1;
        // NAME=xyz; b=2" gives "xyz".
        String session = cookies.replaceAll(".*\\b" + BackendStandIn.SESSION_COOKIE + "=([^;]+).*", "$1");
        assertNotNull(AppRunner.backend().state.sessionAccount(session));
        // launch calls backend() again, but within one test the application is the same, so the
        // state and the session survive.
        WebView page = AppRunner.launch(2).findViewById(R.id.webView);
        AppRunner.page(page);
        // The app's client takes the logout link, so follow returns null, yet the next check shows
        // the session ends at the backend.
        assertNull(AppRunner.follow(page, "/ciam/logout"));
        assertNull(AppRunner.backend().state.sessionAccount(session));
    }

    @Test
    public void logOutOnTheStepUpPageEndsTheSession() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        AppRunner.page(content);
        assertNull(AppRunner.follow(content, "/web/security"));
        // The step-up screen was started while follow settled, so the started-activity queue
        // already holds it.
        FragmentActivity stepUp = (FragmentActivity) AppRunner.open(shadowOf(web).getNextStartedActivity());
        WebView form = ((StepUpBottomSheet) stepUp.getSupportFragmentManager().findFragmentByTag("BS_StepUpAuthInputBottomSheet")).getWebView();
        assertTrue(AppRunner.page(form).contains("/ciam/logout"));
        assertNull(AppRunner.follow(form, "/ciam/logout"));
        // Every session is gone, not only this account's.
        assertTrue(AppRunner.backend().state.sessions.isEmpty());
        // After logout the step-up screen sends the user to the CoEx login page.
        assertEquals(ZaltaDexActivity.class.getName(), AppRunner.nextScreen(stepUp).getComponent().getClassName());
    }

    @Test
    public void endedSessionIsToldOnTheLoginPage() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01769876543", "postpaid123");
        WebView content = AppRunner.content(web);
        AppRunner.page(content);
        // Clearing the sessions at the backend ends the app's session behind its back.
        AppRunner.backend().state.sessions.clear();
        // The next page request finds no session, and the app returns to the login page.
        AppRunner.follow(content, "/web/tariff");
        Activity login = AppRunner.open(AppRunner.nextScreen(web));
        assertEquals(ZaltaDexActivity.class, login.getClass());
        assertTrue(AppRunner.describe(login).contains(login.getString(R.string.popup_error_login_expired_text)));
    }

    @Test
    public void securityPageAsksForThePasswordAgain() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        AppRunner.page(content);
        assertNull(AppRunner.follow(content, "/web/security"));
        Intent stepUpIntent = shadowOf(web).getNextStartedActivity();
        FragmentActivity stepUp = (FragmentActivity) AppRunner.open(stepUpIntent);
        assertEquals(CoExStepUpAuthActivity.class, stepUp.getClass());
        StepUpBottomSheet sheet = (StepUpBottomSheet) stepUp.getSupportFragmentManager().findFragmentByTag("BS_StepUpAuthInputBottomSheet");
        WebView form = sheet.getWebView();
        assertTrue(AppRunner.page(form).contains("Confirm your password"));

        // Same fields as the login form plus acr_values; a wrong password keeps the form open with
        // its error.
        assertTrue(AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=wrong&acr_values=2fa").contains("Wrong number or password"));
        assertFalse(stepUp.isFinishing());

        // The right password finishes the step-up screen with RESULT_OK.
        AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=prepaid123&acr_values=2fa");
        assertTrue(stepUp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(stepUp).getResultCode());
        // The two screens run apart under Robolectric, so the result is handed back to the web
        // screen by hand, as on return on a phone.
        shadowOf(web).receiveResult(stepUpIntent, shadowOf(stepUp).getResultCode(), shadowOf(stepUp).getResultIntent());
        AppRunner.settle();
        // After the result, the content web view shows the security page it first asked for.
        assertTrue(AppRunner.page(content).contains("<h1>Security</h1>"));
    }
}
