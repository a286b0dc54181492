/*
 * Runs the lower logins through the LoginRequester: anonymous and password logins send one request
 * each with a dedicated callback object. The automatic login first turns the SIM's ICCID into a
 * number through the misc repository and continues in SmsLoginCallback. An SMS login registers a
 * broadcast receiver for the SMS retriever action, posts a timeout on a handler and starts the SMS
 * retriever, whose success and failure listeners run on the main thread. State shared with the
 * callbacks sits in public fields: the failure flag, the receiver, the login model and the
 * autofill flag. Each receiver registered by startSmsLogin stays registered until
 * unregisterSmsReceiver removes it.
 */
package app.login;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import timber.log.Timber;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import app.anonymouslogin.AnonymousLoginCallback;
import repository.RepositoryCallback;
import app.box7error.Box7ResultHandler;
import app.callbacks.SuccessListenerAdapter;
import app.common.SimInfoProvider;
import app.compat.ReceiverCompat;
import app.dispatch.TaskDispatcher;
import localization.Localizer;
import app.loginflow.LoginCallback;
import app.loginprefs.LoginSelectionStore;
import lowerlogin.LoginListener;
import app.lowerlogin.LowerLoginManager;
import repository.MiscRepository;
import app.misc.MiscRepositoryImpl;
import app.network2.LoginRequester;
import result.Box7Result;
import app.sim.SimDataManager;
import app.tasks.TimeoutRunnable;
import text.TextUtils2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.broadcastreceiver.B2PSMSBroadcastReceiver;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.network.piranha.model.LoginModel;
import de.symetix.mappecc.client.android.common.restclient.models.IccIdConversionModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles anonymous, password based and SMS based lower logins.
 */
public final class SmsLoginController implements LowerLoginManager {

    public final LoginRequester loginClient;
    public final LoginSelectionStore loginPreferences;
    public final SimDataManager loginHelper;
    public final MiscRepository miscRepository; //just for iccid service
    public final Context applicationContext;
    public final SmsRetrieverClient smsRetrieverClient;
    public final Localizer localizer;
    public final SimInfoProvider simUtils;
    /**
     * Reset by each startSmsLogin and set by the first onSmsLoginFailed, so the callback hears of
     * at most one failure per started login, however many paths report one.
     */
    public final AtomicBoolean smsLoginFailedFlag = new AtomicBoolean(false);
    public boolean smsRetrieverActive;
    /**
     * Holds the receiver from the latest startSmsLogin; unregisterSmsReceiver clears it only after
     * a successful unregister.
     */
    public B2PSMSBroadcastReceiver smsReceiver;

    public LoginModel loginModel;
    public boolean autoFillDone;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * controller.
     */
    public final Handler timeoutHandler = new Handler();

    public SmsLoginController(final LoginRequester loginClient,
                              final LoginSelectionStore loginPreferences,
                              final SimDataManager loginHelper,
                              final MiscRepository miscRepository,
                              final Context applicationContextGlobal,
                              final SmsRetrieverClient smsRetrieverClient,
                              final Localizer localizer,
                              final SimInfoProvider simUtils) {
        this.loginClient = loginClient;
        this.loginPreferences = loginPreferences;
        this.loginHelper = loginHelper;
        this.miscRepository = miscRepository;
        this.applicationContext = applicationContextGlobal;
        this.smsRetrieverClient = smsRetrieverClient;
        this.localizer = localizer;
        this.simUtils = simUtils;
    }

    /**
     * Registers the SMS receiver, schedules the login timeout and starts the SMS retriever.
     *
     * @param loginCallback the callback
     */
    public void startSmsLogin(final LoginCallback loginCallback) {
        // Resetting first lets a new attempt report a failure again after an earlier attempt
        // already did.
        smsLoginFailedFlag.set(false);

        final SmsReceiveListener smsLoginReceiveListener = new SmsReceiveListener(this, loginCallback);
        smsReceiver = new B2PSMSBroadcastReceiver();
        smsReceiver.listener = smsLoginReceiveListener;

        // From API 33 the receiver is registered through ReceiverCompat; older versions use the
        // plain Context call.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(applicationContext, smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        } else {
            applicationContext.registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        }

        final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, 17, loginCallback);
        final String timeoutValue = ((MoeLocalizer) localizer).getString(R.string.properties_smslogin_timeout_sec);
        // Falls back to 120 seconds when the property is not a number. Example: "90" gives a delay
        // of 90000 ms, while "abc" or an empty string gives 120000 ms.
        long timeoutSeconds = 120L;
        try {
            timeoutSeconds = Long.parseLong(timeoutValue);
        } catch (final NumberFormatException e) {
            // keep the default timeout
        }
        timeoutHandler.postDelayed(timeoutRunnable, timeoutSeconds * 1000L);

        // Because the receiver and the timeout are set up first, an SMS_RETRIEVED broadcast that
        // arrives as soon as the retriever starts already has a registered receiver.
        final com.google.android.gms.tasks.Task task = smsRetrieverClient.startSmsRetriever();
        final java.util.concurrent.Executor mainExecutor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(mainExecutor, new SuccessListenerAdapter(9, SmsRetrieverSuccessHandler.INSTANCE));
        // If the retriever fails to start, TaskDispatcher gets this controller and the login
        // callback, on the main thread executor.
        task.addOnFailureListener(mainExecutor, new TaskDispatcher(this, 5, loginCallback));
    }

    /**
     * The automatic login: the SIM's ICCID is converted to its number and the SMS login started.
     */
    public void startLogin(final LoginListener loginListener) {
        // Passes the current loginModel field, which is still null unless something has set it.
        convertIccidAndLogin(new SmsLoginCallback(this, loginListener), this, loginModel, loginListener);
    }

    /**
     * Initiate a password based login.
     *
     * @param username      the user name
     * @param password      the password
     * @param loginCallback the callback handler
     */
    public void loginWithPassword(final String username, final String password,
                                  final boolean autofillDone, final LoginListener loginCallback) {
        final PasswordLoginCallback callback = new PasswordLoginCallback(this, loginCallback, username, password, autofillDone);
        // No login model is sent; the user name, password and autofill flag go to
        // PasswordLoginCallback instead.
        loginClient.postLoginRequest(null, callback, "applogin/lower-login2-upwd");
    }

    public void loginAnonymous(final LoginListener loginCallback) {
        // Sends empty user name and password and no model; the answer goes to
        // AnonymousLoginCallback.
        loginClient.loginLower("", "", null,
                new AnonymousLoginCallback(this, loginCallback)
        );
    }

    /**
     * Reads the ICCID of the SIM card and requests its conversion. Without a usable ICCID
     * the handler gets an error result instead.
     */
    public static void convertIccidAndLogin(final LoginCallback callback, final SmsLoginController handlerRef,
                                            final LoginModel loginModel, final LoginListener loginListener) {
        // Every outcome, whether a network answer or a local error, reaches this one handler.
        final Box7ResultHandler handler = new IccidConversionHandler(callback, handlerRef, loginModel, loginListener);
        final MiscRepositoryImpl repository = (MiscRepositoryImpl) handlerRef.miscRepository;
        final IccIdConversionModel conversionModel = new IccIdConversionModel();
        final SimInfoProvider simInfo = repository.simUtils;
        // Example: on a dual SIM device with slot 1 empty and slot 2 filled, slot 2's ICCID is
        // used; on a single SIM device with slot 1 empty, the error path is taken.
        String iccid = simInfo.getSimIccIdForSlot(1);
        // dual SIM devices may use the ICCID of the second slot
        if (simInfo.isDualSim() && (TextUtils2.isEmpty(iccid) || repository.useSecondSlot)) {
            iccid = simInfo.getSimIccIdForSlot(2);
        }
        // An empty ICCID or this one specific ICCID skips the network call.
        if (!TextUtils2.isEmpty(iccid) && !"8991101200003204510".equals(iccid)) {
            conversionModel.setIccid(iccid);
            repository.api.iccidConversionWithBrandUsingPOST("3", "ayyildiz", conversionModel, "b2p-apps").enqueue(new RepositoryCallback(handler));
        } else {
            // The local error result reaches the handler synchronously, with the model still
            // lacking an ICCID, while the network path answers later through the enqueued
            // request's RepositoryCallback.
            final Box7Result result = new Box7Result(-1);
            result.errorCode = -4;
            handler.handleResult(result, conversionModel);
        }
    }

    /**
     * Reports a failed SMS login, at most once per started SMS login.
     */
    public void onSmsLoginFailed(final LoginCallback loginCallback) {
        // compareAndSet checks and sets in one atomic step, so two threads calling at once still
        // produce a single onLoginFailed.
        if (smsLoginFailedFlag.compareAndSet(false, true)) {
            Timber.d("smsLoginFailed() entered...");
            loginCallback.onLoginFailed();
        }
    }

    public void unregisterSmsReceiver() {
        Timber.d("**** unregisterSMSReceiver() entered...");
        // With no receiver, or when the platform rejects the unregister, only a warning is logged;
        // after a rejected unregister the field still holds the receiver.
        if (smsReceiver != null) {
            try {
                applicationContext.unregisterReceiver(smsReceiver);
                smsReceiver = null;
            } catch (final IllegalArgumentException e) {
                Timber.w("Warning! unregisterSMSReceiver failed, you might get sms timeout actions which are wrong now!");
            }
        } else {
            Timber.w("Warning! unregisterSMSReceiver failed, you might get sms timeout actions which are wrong now!");
        }
    }

}
