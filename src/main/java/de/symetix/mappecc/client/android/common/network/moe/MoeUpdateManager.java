package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.AccountPreferences;
import app.loginprefs.OnBoardingStore;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import error2.UserPreferences;
import app.localization.LocalizerLoader;
import localization.Localizer;
import offline.OfflineRepository;

/**
 * Updates the downloaded localization store: downloads the texts of the device language (mapped
 * to a served language) through the MoeClient on a background thread, replaces the MoeStore with
 * them and tells the listener on the main thread. When the download fails the store is kept as it
 * was, so the texts of the last update (or the app's own) stay in use.
 */
public final class MoeUpdateManager implements MoeManager {

    /** True while an update is running. */
    public static volatile boolean flag;

    private static final Object LOCK = new Object();
    private static int running;
    private static final ExecutorService EXECUTOR =
            Executors.newSingleThreadExecutor(r -> new Thread(r, "moe-update"));

    public final MoeClient moeClient;
    public final AccountPreferences accountPreferences;
    public final Localizer localizer;
    public final OfflineRepository offlineRepository;
    public final UserModel userModel;
    public final Context context;
    public final UserPreferences userPreferences;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MoeUpdateManager(MoeClient moeClient, AccountPreferences accountPreferences, Localizer localizer,
                            OfflineRepository offlineRepository, UserModel userModel, Context context,
                            UserPreferences userPreferences) {
        this.moeClient = moeClient;
        this.accountPreferences = accountPreferences;
        this.localizer = localizer;
        this.offlineRepository = offlineRepository;
        this.userModel = userModel;
        this.context = context;
        this.userPreferences = userPreferences;
    }

    /** The activity injectors build it from a LocalizerLoader in the place of the localizer. */
    public MoeUpdateManager(MoeClient moeClient, AccountPreferences accountPreferences, LocalizerLoader localizerLoader,
                            OfflineRepository offlineRepository, UserModel userModel, Context context,
                            UserPreferences userPreferences) {
        this(moeClient, accountPreferences, (Localizer) null, offlineRepository, userModel, context, userPreferences);
        this.localizerLoader = localizerLoader;
    }

    public LocalizerLoader localizerLoader;

    @Override
    public void update(MoeUpdateListener listener) {
        String language = new LanguageResolver(context).mapLanguage(LanguageUtils.getCurrentLanguage(context));
        run(language, listener);
    }

    public void request(MoeUpdateListener listener) {
        update(listener);
    }

    public void fetch(MoeUpdateListener listener) {
        update(listener);
    }

    /** Downloads the texts of the given language; nobody is told the result. */
    public void loadLanguage(String language) {
        run(new LanguageResolver(context).mapLanguage(language), null);
    }

    private void run(final String language, final MoeUpdateListener listener) {
        synchronized (LOCK) {
            running++;
            flag = true;
        }
        EXECUTOR.execute(() -> {
            MoeUpdateResult result;
            try {
                Map<String, String> values = moeClient.download(language);
                MoeStore.get(context).replaceAll(values);
                result = MoeUpdateResult.MOE_UPDATE_SUCCESS;
            } catch (Exception e) {
                result = MoeUpdateResult.MOE_UPDATE_FAILED;
            }
            // Kept for LocalizerHelper.isMigrated, which reads the last download result.
            if (userPreferences instanceof OnBoardingStore) {
                ((OnBoardingStore) userPreferences).prefs.putBoolean("key_moe_download_result",
                        result == MoeUpdateResult.MOE_UPDATE_SUCCESS);
            }
            synchronized (LOCK) {
                flag = --running > 0;
            }
            final MoeUpdateResult finalResult = result;
            if (listener != null) {
                mainHandler.post(() -> listener.onMoeUpdateResult(finalResult));
            }
        });
    }
}
