package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.zalvolix.MelmeVanBottomSheet;
import coex.stepup.StepUpBottomSheet;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;

/**
 * The higher login of a migrated account (ZalvoLixActivity): a web page that needs the password again (the SIM card's
 * PIN and PUK) opens it; its sheet takes the password in the login server's form, and the page opens afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class HigherLoginTest {

    @Test
    public void pinPageAsksForTheHigherLogin() throws Exception {
        CoExWebViewActivity web = AppRunner.coExWeb("01761234567", "prepaid123");
        WebView content = AppRunner.content(web);
        AppRunner.page(content);
        // A step-up first (the security page): its goto cookie must not send the higher login back there.
        assertNull(AppRunner.follow(content, "/web/security"));
        Intent stepUpIntent = shadowOf(web).getNextStartedActivity();
        FragmentActivity stepUp = (FragmentActivity) AppRunner.open(stepUpIntent);
        WebView stepUpForm = ((StepUpBottomSheet) stepUp.getSupportFragmentManager().findFragmentByTag("BS_StepUpAuthInputBottomSheet")).getWebView();
        AppRunner.page(stepUpForm);
        AppRunner.submit(stepUpForm, "/ciam/login", "msisdn=01761234567&password=prepaid123&acr_values=2fa");
        shadowOf(web).receiveResult(stepUpIntent, shadowOf(stepUp).getResultCode(), shadowOf(stepUp).getResultIntent());
        AppRunner.settle();

        assertNull(AppRunner.follow(content, "/web/pin"));
        Intent higherIntent = shadowOf(web).getNextStartedActivity();
        FragmentActivity higher = (FragmentActivity) AppRunner.open(higherIntent);
        assertEquals(ZalvoLixActivity.class, higher.getClass());
        MelmeVanBottomSheet sheet = (MelmeVanBottomSheet) higher.getSupportFragmentManager().findFragmentByTag("BS_HLoginInputBottomSheet");
        WebView form = sheet.getWebView();
        assertTrue(AppRunner.page(form).contains("<form"));

        assertTrue(AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=wrong&method=password").contains("Wrong number or password"));
        assertFalse(higher.isFinishing());

        AppRunner.submit(form, "/ciam/login", "msisdn=01761234567&password=prepaid123&method=password");
        assertTrue(higher.isFinishing());
        shadowOf(web).receiveResult(higherIntent, shadowOf(higher).getResultCode(), shadowOf(higher).getResultIntent());
        AppRunner.settle();
        assertTrue(AppRunner.page(content).contains("PIN and PUK"));
    }
}
