package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.injection.AppComponent;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

/**
 * The home screens, opened after the app's start as the log-in opens them (LoginActivity.openHomeScreen), with
 * the tariff type the log-in leaves behind, and no server to answer: each shows its own connection error.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Starts the app, stores the tariff type as the log-in does, and opens the home screen the log-in opens. */
    private static Activity openHomeAfterLogin(Class<? extends Activity> screen, String tariffType) throws Exception {
        AppRunner.launch(1);
        AppComponent component = (AppComponent) B2PApplication.injector;
        component.loginSelectionStoreProvider.get().prefs.putString2("tariff_type", tariffType);
        ((UserModel) component.userModelProvider.get()).setTarifftype(tariffType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("EXTRA_IS_FROM_LOGIN", true);
        intent.putExtra("EXTRA_OFFLINEMODE_TRIGGERED", false);
        return AppRunner.open(intent);
    }

    /** True when something answers at the app's backend URL (another run's backend stand-in, for example). */
    private static boolean backendAnswers() {
        URI backend = URI.create(RuntimeEnvironment.getApplication().getString(R.string.backend_base_url));
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(backend.getHost(), backend.getPort()), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Lets the screen's requests fail and answer, until a dialog shows (ten seconds at most). */
    private static void awaitDialog() throws InterruptedException {
        for (int i = 0; i < 200 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void prepaidHomeShowsTheConnectionErrorWithoutServer() throws Exception {
        assumeFalse("a server answers at the backend URL", backendAnswers());
        Activity home = openHomeAfterLogin(HomeScreenPrepaidActivity.class, "PREPAID");
        awaitDialog();
        assumeFalse("a server came up at the backend URL", backendAnswers());
        String shown = AppRunner.describe(home);
        assertEquals(HomeScreenPrepaidActivity.class, home.getClass());
        assertFalse(home.isFinishing());
        // Its presenter has taken over the log-in's extras and started loading.
        assertFalse(home.getIntent().hasExtra("EXTRA_IS_FROM_LOGIN"));
        assertFalse(home.getIntent().hasExtra("EXTRA_OFFLINEMODE_TRIGGERED"));
        assertTrue(shown, shown.contains("Dialog:\n  " + home.getString(R.string.popup_error_no_internet_connection_header)));
        assertTrue(shown, shown.contains("[" + home.getString(R.string.popup_error_no_internet_connection_button_retry) + "]"));
    }

    @Ignore("PostpaidContentFragment's presenter needs a UsageHandler (postpaid pack usage), which no class of this version implements")
    @Test
    public void postpaidHomeShowsTheOfflineInfoWithoutServer() throws Exception {
        Activity home = openHomeAfterLogin(HomeScreenPostpaidActivity.class, "POSTPAID");
        String shown = AppRunner.describe(home);
        assertEquals(HomeScreenPostpaidActivity.class, home.getClass());
        assertTrue(shown, shown.contains(home.getString(R.string.raitt_offline_nonetwork_title)));
    }
}
