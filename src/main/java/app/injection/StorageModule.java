package app.injection;

import android.content.Context;

import app.common.AccountPreferences;
import app.security.AesCrypto;
import app.security.CryptoProvider;
import dagger.Provides;

/**
 * The encryption behind the app's encrypted preferences: an AES key kept for the application,
 * bound as the CryptoProvider the preferences use.
 */
public final class StorageModule {
    @Provides
    public AesCrypto provideAesCrypto(Context context, AccountPreferences accountPreferences) {
        return new AesCrypto(context);
    }

    @Provides
    public CryptoProvider provideCryptoProvider(AesCrypto aesCrypto, AccountPreferences accountPreferences) {
        return aesCrypto;
    }
}
