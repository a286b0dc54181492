/*
 * Manages stored user data tied to the login and to the device's SIM cards. clearUserData wipes
 * the stored login selection, the session cache, the HTTP cache and the saved ICCIDs, and restarts
 * a stored timestamp. saveSimIccids writes the current ICCIDs into two preference slots. Both
 * methods use OnBoardingStore's preferences under simIccid1 and simIccid2, so clearing blanks
 * exactly the values that a later save compares against.
 */
package app.sim;

import app.box7error.UserSessionCache;
import app.common.SimInfoProvider;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.OnBoardingStore;
import app.loginprefs.PreferenceHolder;
import app.network2.LoginRequester;
import util.StringUtils;
import error2.UserPreferences;

import io.Logger2;
import io.Logger3;

import java.io.IOException;

import okhttp3.Cache;

import org.joda.time.DateTime;

public final class SimDataManager {
    public final LoginRequester loginRequester;
    public final UserSessionCache userSessionCache;
    public final Cache cache;
    public final LoginSelectionStore loginSelectionStore;
    public final UserPreferences userPreferences;
    public final PreferenceHolder preferenceHolder;
    public final SimInfoProvider simInfoProvider;

    public SimDataManager(LoginRequester loginRequester, UserSessionCache userSessionCache, Cache cache, LoginSelectionStore loginSelectionStore, UserPreferences userPreferences, PreferenceHolder preferenceHolder, SimInfoProvider simInfoProvider) {
        this.loginRequester = loginRequester;
        this.userSessionCache = userSessionCache;
        this.cache = cache;
        this.loginSelectionStore = loginSelectionStore;
        this.userPreferences = userPreferences;
        this.preferenceHolder = preferenceHolder;
        this.simInfoProvider = simInfoProvider;
    }

    /**
     * The steps run in a fixed order: login selection, timestamp, session cache, ICCIDs, and the
     * HTTP cache last.
     */
    public final void clearUserData() {
        this.loginSelectionStore.clear();
        PreferenceHolder preferenceHolder = this.preferenceHolder;
        // These getClass calls act only as null checks; they throw NullPointerException if the
        // holder or its prefs are null.
        preferenceHolder.getClass();
        Object[] args = new Object[0];
        Logger2 logger = Logger3.logger;
        logger.debug("clear() entered...", args);
        // 90_days_start is reset to the current epoch millis from Joda DateTime rather than
        // removed.
        long now = new DateTime().getMillis();
        logger.debug(StringUtils.concatLong("millis: ", now));
        EncryptedPreferences encryptedPreferences = preferenceHolder.prefs;
        encryptedPreferences.getClass();
        encryptedPreferences.putString2("90_days_start", String.valueOf(now));
        this.userSessionCache.clear();
        // userPreferences must be an OnBoardingStore, or this cast throws ClassCastException.
        OnBoardingStore onBoardingStore = (OnBoardingStore) this.userPreferences;
        // Both ICCIDs become empty strings. saveSimIccids then rewrites slot 1, and rewrites slot
        // 2 on dual-SIM devices unless the second ICCID is itself empty.
        onBoardingStore.preferences.putString2("simIccid1", "");
        onBoardingStore.preferences.putString2("simIccid2", "");
        // An IOException from eviction is logged and swallowed, so the steps already done stay
        // done and the caller sees no error.
        try {
            this.cache.evictAll();
        } catch (IOException e) {
            Logger3.logException(e);
        }
    }

    public final void saveSimIccids() {
        Object[] args = new Object[0];
        Logger2 logger2 = Logger3.logger;
        logger2.debug("entered...", args);
        OnBoardingStore onBoardingStore = (OnBoardingStore) this.userPreferences;
        String storedIccid1 = onBoardingStore.preferences.getString("simIccid1", null);
        SimInfoProvider simInfoProvider = this.simInfoProvider;
        // Slot 1 is written when the stored value is missing, empty, or different from the default
        // ICCID; an equal stored value is left untouched. For example, a stored A with a device
        // default of B is replaced by B.
        if (storedIccid1 == null || onBoardingStore.preferences.getString("simIccid1", null).equals("") || !onBoardingStore.preferences.getString("simIccid1", null).equals(simInfoProvider.getDefaultIccId())) {
            logger2.debug("save iccid for a user preference, slot 1 " + simInfoProvider.getDefaultIccId());
            String defaultIccId = simInfoProvider.getDefaultIccId();
            onBoardingStore.preferences.putString2("simIccid1", defaultIccId);
        }
        // Slot 2 is written only on dual-SIM devices, when nothing is stored or the stored value
        // differs from the second ICCID. There is no separate empty check, because an empty stored
        // value already differs from a non-empty ICCID.
        if (simInfoProvider.isDualSim() && (onBoardingStore.preferences.getString("simIccid2", null) == null || !simInfoProvider.getSecondSimIccId().equals(onBoardingStore.preferences.getString("simIccid2", null)))) {
            logger2.debug("save iccid for a user preference, slot 2 " + simInfoProvider.getSecondSimIccId());
            String secondIccId = simInfoProvider.getSecondSimIccId();
            onBoardingStore.preferences.putString2("simIccid2", secondIccId);
        }
    }
}
