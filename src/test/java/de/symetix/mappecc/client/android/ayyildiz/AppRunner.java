package de.symetix.mappecc.client.android.ayyildiz;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.math.BigDecimal;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.io.OutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import app.environment.BackendUrl;
import backend.BackendStandIn;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;

/**
 * Runs the app under Robolectric the way a phone starts it: the manifest's Application (Robolectric makes it),
 * the launcher activity, then each screen that the app itself opens. Shared by the start command and the tests.
 */
public final class AppRunner {

    private AppRunner() {
    }

    /** The application of the test whose backend state {@link #backend()} made last. */
    private static Application backendOf;

    /**
     * The backend stand-in (stubs/backend) at the app's backend setting, started once per JVM; each test (a new
     * application under Robolectric) gets it with a new state, so no test sees what another changed. Each test's app
     * is a new process of the phone's, so the process-wide context that the app's first start keeps is its own.
     */
    public static BackendStandIn backend() throws Exception {
        BackendStandIn backend = BackendStandIn.start(BackendUrl.get());
        if (backendOf != RuntimeEnvironment.getApplication()) {
            backendOf = RuntimeEnvironment.getApplication();
            backend.reset();
            B2PApplication.appContext = backendOf;
        }
        return backend;
    }

    /** Opens the launcher activity and follows the screens it starts, `screens` in all; returns the last one. */
    public static Activity launch(int screens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend();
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

    /** The user leaves the screen for another app (paused and stopped) and comes back to it (started and resumed). */
    public static void awayAndBack(Activity activity) throws InterruptedException {
        Instrumentation phone = InstrumentationRegistry.getInstrumentation();
        phone.callActivityOnPause(activity);
        phone.callActivityOnStop(activity);
        phone.callActivityOnRestart(activity);
        phone.callActivityOnStart(activity);
        phone.callActivityOnResume(activity);
        settle();
    }

    /** The user leaves the screen for good: it is paused, stopped and destroyed. */
    public static void leave(Activity activity) throws InterruptedException {
        Instrumentation phone = InstrumentationRegistry.getInstrumentation();
        phone.callActivityOnPause(activity);
        phone.callActivityOnStop(activity);
        phone.callActivityOnDestroy(activity);
        settle();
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

    /** The phone's SIM card: the subscription manager gives its ICCID for the first slot. */
    public static void sim(String iccid) {
        SubscriptionManager manager = RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class);
        shadowOf(manager).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setIccId(iccid).buildSubscriptionInfo());
    }

    /** An SMS reaches the phone: the SMS retriever hands its text to the app; then lets the app's work settle. */
    public static void sms(String text) throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text));
        settle();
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

    /**
     * What the phone's web view does with the page it was told to load last: fetches it from the backend stand-in
     * with the web view's cookies (as a web view follows the answer's redirects, see {@link #follow}); returns the page.
     */
    public static String page(WebView view) throws Exception {
        return fetch(view, pageUrl(view), null);
    }

    /** The web views' pages: the URL of the page each shows (scripts that the app runs on it are no pages). */
    private static final Map<WebView, String> PAGES = new java.util.WeakHashMap<>();

    private static String pageUrl(WebView view) {
        String last = shadowOf(view).getLastLoadedUrl();
        return last == null || last.startsWith("javascript:") ? PAGES.get(view) : last;
    }

    /**
     * A link tapped on the page, or a redirect: the web view asks its client (the app) first; when the app does not
     * take the link, the web view loads it. Returns the loaded page, or null when the app took the link.
     */
    public static String follow(WebView view, String url) throws Exception {
        return follow(view, url, false);
    }

    /** A form on the page sent (form-encoded POST to the action's URL); returns the answer's page. */
    public static String submit(WebView view, String action, String form) throws Exception {
        return fetch(view, URI.create(pageUrl(view)).resolve(action).toString(), form);
    }

    private static String follow(WebView view, String url, boolean redirect) throws Exception {
        String target = URI.create(pageUrl(view)).resolve(url).toString();
        WebViewClient client = shadowOf(view).getWebViewClient();
        if (client.shouldOverrideUrlLoading(view, request(target, redirect))) {
            settle();
            return null;
        }
        view.loadUrl(target);
        settle();
        return fetch(view, target, null);
    }

    private static String fetch(WebView view, String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null) {
            connection.setRequestProperty("Cookie", cookies);
        }
        if (form != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                for (String cookie : header.getValue()) {
                    CookieManager.getInstance().setCookie(url, cookie);
                }
            }
        }
        if (status / 100 == 3) {
            String location = URI.create(url).resolve(connection.getHeaderField("Location")).toString();
            return follow(view, location, true);
        }
        WebViewClient client = shadowOf(view).getWebViewClient();
        String page;
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            page = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        PAGES.put(view, url);
        client.onPageStarted(view, url, null);
        client.onPageFinished(view, url);
        settle();
        return page;
    }

    private static WebResourceRequest request(String url, boolean redirect) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return redirect;
            }

            @Override
            public boolean hasGesture() {
                return !redirect;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * A migrated account from the app's start: the CoEx login page (ZaltaDexActivity) takes the number and password
     * in its web form; on the first login the tutorial (CoExOnBoardingActivity) shows, and Back closes it. Returns
     * the web content screen (CoExWebViewActivity) that opens then.
     */
    public static CoExWebViewActivity coExWeb(String msisdn, String password) throws Exception {
        backend().state.setMigrated(true);
        Activity login = launch(2);
        submit(login.findViewById(R.id.webView), "/ciam/login", "msisdn=" + msisdn + "&password=" + password);
        Activity tutorial = open(nextScreen(login));
        tutorial.onBackPressed();
        return (CoExWebViewActivity) open(nextScreen(tutorial));
    }

    /** The web view of the web content screen's content fragment. */
    public static WebView content(CoExWebViewActivity screen) {
        return screen.coExWebViewContentFragment.webView;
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

    /**
     * The phone book holds one contact; it answers the app's pick (data row 1, whose address is returned) and
     * look-ups of its number.
     */
    public static Uri phoneBook(String number, String name) {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                String[] columns = projection != null ? projection : new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME};
                MatrixCursor cursor = new MatrixCursor(columns);
                if (uri.getPath().equals("/data/1") || number.equals(uri.getLastPathSegment())) {
                    Object[] row = new Object[columns.length];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = columns[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? number : name;
                    }
                    cursor.addRow(row);
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        return Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1");
    }
}
