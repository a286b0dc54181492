/*
 * Drives the prepaid top-up flows through Robolectric screens, starting from a signed-in prepaid
 * home that AppRunner.home returns. Each voucher test goes from the current credit card's top-up
 * button to the voucher input, enters or scans a code and presses activate, then checks the
 * dialogs, the reopened home and its balance. The bank test picks an amount tile instead and
 * checks the account's cents. Tests read and seed AppRunner.backend().state directly, so a voucher
 * can be used beforehand, added, or counted after the run. Camera tests turn on the camera
 * feature, grant the permission and set the static CameraSource.card, which must be reset in
 * finally.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import backend.BackendState;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity;
import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;
import q4.CameraSource;

/** Top-up from the prepaid home's current credit card, against the vouchers the backend stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {


    /** From the home's top-up button through the choice of method to the voucher input; returns the top-up screen. */
    private static Activity voucherInput(Activity home) throws Exception {
        // The label is checked before the click, so a test fails here if a different button sits
        // under this id.
        assertEquals(home.getString(R.string.screen_homescreen_current_credit_button_topup),
                ((TextView) home.findViewById(R.id.bt_current_credit_topup)).getText().toString());
        home.findViewById(R.id.bt_current_credit_topup).performClick();
        // nextScreen takes the intent the home started and open launches it, because Robolectric
        // starts no activity on its own.
        Activity topUp = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(TopUpActivity.class, topUp.getClass());
        // Choosing the voucher card and settling leaves the voucher input ready before the caller
        // types into it.
        topUp.findViewById(R.id.cv_top_up_choice_voucher).performClick();
        AppRunner.settle();
        return topUp;
    }

    /**
     * Types the code exactly as given, spaces and letters included, and presses activate; callers
     * check the dialog or screen that follows.
     */
    private static void redeem(Activity topUp, String code) throws Exception {
        ((EditText) topUp.findViewById(R.id.edit_vouchercode)).setText(code);
        topUp.findViewById(R.id.bt_activate_voucher).performClick();
        AppRunner.settle();
    }


    @Test
    public void voucherRaisesTheBalanceShownOnTheHome() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        BigDecimal before = AppRunner.balance(home);
        Activity topUp = voucherInput(home);
        redeem(topUp, "1111222233334444");
        // The success dialog first; its OK empties the input and opens the home.
        assertNull(shadowOf(topUp).getNextStartedActivity());
        AppRunner.clickDialog(topUp.getString(R.string.popup_generic_ok));
        assertEquals("", ((EditText) topUp.findViewById(R.id.edit_vouchercode)).getText().toString());
        // The success dialog's OK starts the home, and this new home is where the raised balance
        // is read.
        Activity homeAgain = AppRunner.open(AppRunner.nextScreen(topUp));
        // The balance check that follows uses BigDecimal.equals, which compares scale too, so the
        // added "15.00" must carry the same two decimals the balance has.
        assertEquals(HomeScreenPrepaidActivity.class, homeAgain.getClass());
        // The voucher holds 15.00 EUR.
        assertEquals(before.add(new BigDecimal("15.00")), AppRunner.balance(homeAgain));
    }

    @Test
    public void aCodeThatIsNoNumberGetsTheWrongNumberPopupAndIsNotSent() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        BackendState state = AppRunner.backend().state;
        Activity topUp = voucherInput(home);
        // The last group ends in a letter O, so the code is not all digits and the wrong-number
        // popup is expected.
        redeem(topUp, "1111 2222 3333 444O");
        // The screen's description is the failure message, so a failed run shows what was on
        // screen.
        assertTrue(AppRunner.describe(topUp), AppRunner.describe(topUp).contains(topUp.getString(R.string.popup_error_recharge_execution_wrong_number_header)));
        AppRunner.clickDialog(topUp.getString(R.string.popup_generic_ok));
        // After its OK the input takes the corrected code.
        redeem(topUp, "1111222233334444");
        AppRunner.clickDialog(topUp.getString(R.string.popup_generic_ok));
        assertEquals(HomeScreenPrepaidActivity.class, AppRunner.open(AppRunner.nextScreen(topUp)).getClass());
        // Exactly one used voucher shows that only the corrected code reached the backend.
        assertEquals(1, state.usedVouchers.size());
    }

    @Test
    public void usedVoucherGetsTheErrorDialogAndTheInputStaysOpen() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        BackendState state = AppRunner.backend().state;
        // The voucher is redeemed for another account first, so the backend holds it as used when
        // this account tries it.
        state.redeemVoucher(state.accounts.get("01769876543"), "5555666677778888");
        Activity topUp = voucherInput(home);
        redeem(topUp, "5555666677778888");
        String screen = AppRunner.describe(topUp);
        assertTrue(screen, screen.contains(topUp.getString(R.string.clientError_generic_text)));
        // No screen is started after the refusal, so the user stays on the voucher input.
        assertNull(shadowOf(topUp).getNextStartedActivity());
        // The refused request is over: the same input takes the next voucher.
        redeem(topUp, "9999000011112222");
        AppRunner.clickDialog(topUp.getString(R.string.popup_generic_ok));
        assertEquals(HomeScreenPrepaidActivity.class, AppRunner.open(AppRunner.nextScreen(topUp)).getClass());
    }

    @Test
    public void bankTopUpOfAChosenAmountRaisesTheBalance() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        // The Account object is read directly, so the balance is compared in cents rather than
        // through the screen.
        BackendState.Account account = AppRunner.backend().state.accounts.get("01761234567");
        long before = account.balanceCents;
        // This test skips voucherInput because it picks the bank card instead of the voucher card.
        home.findViewById(R.id.bt_current_credit_topup).performClick();
        Activity topUp = AppRunner.open(AppRunner.nextScreen(home));
        // The account's bank account is registered, so the choice offers the bank top-up.
        topUp.findViewById(R.id.cv_top_up_choice_bank).performClick();
        AppRunner.settle();
        // The scroll view's first child holds the amount tiles, so index 1 is the second tile. The
        // tile is selected by a touch-down event at 0,0, not by performClick.
        ViewGroup tiles = (ViewGroup) ((HorizontalScrollView) topUp.findViewById(R.id.sv_topup_bank)).getChildAt(0);
        // The second tile: 15 EUR.
        tiles.getChildAt(1).findViewById(R.id.ll_deposit).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Next and then submit, with a settle after each, so the confirmation step exists before
        // its button is clicked.
        topUp.findViewById(R.id.btn_go_next).performClick();
        AppRunner.settle();
        topUp.findViewById(R.id.bt_topup_on_demand_submit).performClick();
        AppRunner.settle();
        String screen = AppRunner.describe(topUp);
        assertTrue(screen, screen.contains(topUp.getString(R.string.popup_success_recharge_successful_header)));
        // The 15 EUR tile adds 1500 cents, for example 1250 before gives 2750 after.
        assertEquals(before + 1500, account.balanceCents);
    }

    @Test
    public void cameraThatReadsNoCodeInItsScanTimeGetsTheNotRecognisedDialog() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        // This phone has a camera, and its user allows the app to use it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity topUp = voucherInput(home);
        // The camera icon reacts to an ACTION_UP touch, which is dispatched here instead of a
        // click.
        topUp.findViewById(R.id.iv_voucherinput_camera_icon).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        Intent scan = AppRunner.nextScreen(topUp);
        Activity camera = AppRunner.open(scan);
        assertEquals(CameraActivity.class, camera.getClass());
        // The texts give no scan time: 15 seconds.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        // Sixteen seconds is one past the 15-second scan time, so the camera has finished by
        // itself with no code.
        assertTrue(camera.isFinishing());
        // receiveResult hands the camera's result code and intent back to the top-up screen as the
        // result of the scan intent.
        shadowOf(topUp).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppRunner.settle();
        String screen = AppRunner.describe(topUp);
        assertTrue(screen, screen.contains(topUp.getString(R.string.popup_voucherinput_scantimeout_header)));
    }

    @Test
    public void aVoucherCodeTheCameraReadsLandsInTheInputAndTopsUp() throws Exception {
        Activity home = AppRunner.home("01761234567", "prepaid123");
        // A voucher worth 1000 cents, 10.00 EUR, is added so the scan has something to redeem.
        AppRunner.backend().state.vouchers.put("4444555566667777", 1000L);
        BigDecimal before = AppRunner.balance(home);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity topUp = voucherInput(home);
        // The user holds the voucher card in front of the camera.
        CameraSource.card = "4444 5555 6666 7777";
        // CameraSource.card is static, so finally clears it even if an assertion fails, and later
        // tests start with no card.
        try {
            topUp.findViewById(R.id.iv_voucherinput_camera_icon).dispatchTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            Intent scan = AppRunner.nextScreen(topUp);
            Activity camera = AppRunner.open(scan);
            // With a card in front of it, the camera finishes at once without any idle time.
            assertTrue(camera.isFinishing());
            shadowOf(topUp).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            AppRunner.settle();
        } finally {
            CameraSource.card = null;
        }
        // The scanned "4444 5555 6666 7777" lands without spaces as the 16-digit code.
        assertEquals("4444555566667777", ((EditText) topUp.findViewById(R.id.edit_vouchercode)).getText().toString());
        topUp.findViewById(R.id.bt_activate_voucher).performClick();
        AppRunner.settle();
        AppRunner.clickDialog(topUp.getString(R.string.popup_generic_ok));
        Activity homeAgain = AppRunner.open(AppRunner.nextScreen(topUp));
        // The balance rises by the seeded 10.00 EUR, for example 12.50 becomes 22.50.
        assertEquals(before.add(new BigDecimal("10.00")), AppRunner.balance(homeAgain));
    }
}
