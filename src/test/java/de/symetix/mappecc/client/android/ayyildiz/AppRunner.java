package de.symetix.mappecc.client.android.ayyildiz;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.math.BigDecimal;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.environment.BackendUrl;
import backend.BackendStandIn;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

/**
 * Runs the app under Robolectric the way a phone starts it: the manifest's Application (Robolectric makes it),
 * the launcher activity, then each screen that the app itself opens. Shared by the start command and the tests.
 */
public final class AppRunner {

    private AppRunner() {
    }

    /** Opens the launcher activity and follows the screens it starts, `screens` in all; returns the last one. */
    public static Activity launch(int screens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The backend stand-in (stubs/backend) answers at the app's backend setting, once per JVM.
        BackendStandIn.start(BackendUrl.get());
        onMainThreadCallbacks();
        // The phone's user has allowed the phone state permission that the splash screen asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int i = 1; i < screens; i++) {
            Intent next = nextScreen(activity);
            if (next == null) {
                break;
            }
            activity = open(next);
        }
        return activity;
    }

    /**
     * On a phone Retrofit hands each answer to the main thread; it finds the phone by the VM's name, which here is
     * the JVM's, so for its Platform check alone the name is the phone's. OkHttp reads the same name, so it looks first.
     */
    private static void onMainThreadCallbacks() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Creates, starts and resumes the activity that the intent names, then lets its work settle. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper for a second while the app's background threads answer. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** The intent of the next screen that the activity starts, waiting up to thirty seconds; null when none. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * From the app's first start to the login form: onboarding's close button opens the login; this phone's SIM is
     * unknown to the backend, so the login opens the login without SIM, whose sheet takes the number and hands it
     * back to the login form. Returns the login screen.
     */
    public static Activity loginForm(String msisdn) throws Exception {
        Activity onboarding = launch(2);
        onboarding.findViewById(R.id.iv_close_button).performClick();
        Activity login = open(nextScreen(onboarding));
        Intent noSim = nextScreen(login);
        FragmentActivity noSimScreen = (FragmentActivity) open(noSim);
        DialogFragment sheet = (DialogFragment) noSimScreen.getSupportFragmentManager().findFragmentByTag("LoginWithNoIccidBottomSheet");
        ((MoeInputForm) sheet.getDialog().findViewById(R.id.if_username)).setText(msisdn);
        sheet.getDialog().findViewById(R.id.bt_login_lowerlogin).performClick();
        settle();
        shadowOf(login).receiveResult(noSim, shadowOf(noSimScreen).getResultCode(), shadowOf(noSimScreen).getResultIntent());
        settle();
        return login;
    }

    /** Logs in from the app's start with the number and password typed into the login form; returns the login screen. */
    public static Activity logIn(String msisdn, String password) throws Exception {
        Activity login = loginForm(msisdn);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.bt_login_lowerlogin).performClick();
        settle();
        return login;
    }

    /** Logs in from the app's start and opens the home screen that the login starts; returns it. */
    public static Activity home(String msisdn, String password) throws Exception {
        return open(nextScreen(logIn(msisdn, password)));
    }

    /** The balance that the home screen's current credit shows. */
    public static BigDecimal balance(Activity home) {
        String text = ((TextView) home.findViewById(R.id.tv_current_credit_balance)).getText().toString();
        return new BigDecimal(text.replaceAll(".*?(\\d+\\.\\d\\d).*", "$1"));
    }

    /** What the screen shows: its texts and buttons, then those of the dialogs on it. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("Dialog:\n");
                collect(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view instanceof Button ? "  [" + ((TextView) view).getText() + "]\n" : "  " + ((TextView) view).getText() + "\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Presses the button with this text on the topmost open dialog that shows it, then lets the app's work settle. */
    public static void clickDialog(String button) throws Exception {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && click(dialog.getWindow().getDecorView(), button)) {
                settle();
                return;
            }
        }
        throw new AssertionError("no dialog button " + button);
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
