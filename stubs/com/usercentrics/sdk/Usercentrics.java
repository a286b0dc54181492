// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.Usercentrics), which no registry serves.
package com.usercentrics.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The consent SDK's entry point. This stand-in has no network and no remote settings, so it knows
 * no services: it only keeps the user's last answer to the consent banner (accept all or deny
 * all) in the app's private preferences, and reports whether consent still has to be collected.
 */
public final class Usercentrics {

    public static final Usercentrics INSTANCE = new Usercentrics();

    static final String DECISION_ACCEPT_ALL = "ACCEPT_ALL";
    static final String DECISION_DENY_ALL = "DENY_ALL";

    private static final String PREFS_NAME = "usercentrics_consent";
    private static final String KEY_DECISION = "decision";

    private Context context;
    private UsercentricsOptions options;
    /** The stored answer, or null while the user has not answered yet. */
    private String decision;

    private Usercentrics() {
    }

    /** Takes the app's context and options, and reads the answer stored earlier. */
    public static void initialize(final Context context, final UsercentricsOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext();
            INSTANCE.options = options;
            INSTANCE.decision = prefs().getString(KEY_DECISION, INSTANCE.decision);
        }
    }

    public static Usercentrics getInstance() {
        return INSTANCE;
    }

    /** Sets the language of the consent texts; this stand-in has no texts to load, so it never fails. */
    public void changeLanguage(final String language, final Function0 onSuccess, final Function1 onFailure) {
        synchronized (this) {
            if (options != null) {
                options.defaultLanguage = language;
            }
        }
        onSuccess.invoke();
    }

    /** Calls onSuccess with the current status; this stand-in never fails. */
    public static void isReady(final Function1 onSuccess, final Function1 onFailure) {
        onSuccess.invoke(INSTANCE.readyStatus());
    }

    /** The stored consent session as JSON, for a web page that shows the consent banner itself. */
    public String getUserSessionData() {
        synchronized (this) {
            String settingsId = options != null ? options.settingsId : "";
            return "{\"settingsId\":\"" + settingsId + "\",\"decision\":"
                    + (decision == null ? "null" : "\"" + decision + "\"") + ",\"consents\":[]}";
        }
    }

    synchronized UsercentricsReadyStatus readyStatus() {
        return new UsercentricsReadyStatus(decision == null, consents());
    }

    /** The consent of every known service; this stand-in knows none. */
    synchronized List<UsercentricsServiceConsent> consents() {
        return Collections.unmodifiableList(new ArrayList<UsercentricsServiceConsent>());
    }

    synchronized void storeDecision(final String newDecision) {
        decision = newDecision;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_DECISION, newDecision).apply();
        }
    }

    synchronized String decision() {
        return decision;
    }

    private static SharedPreferences prefs() {
        return INSTANCE.context != null ? INSTANCE.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }
}
