package app.injection;

import android.content.Context;

import app.security.CryptoProvider;
import dagger.Provides;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import localization.Localizer;
import storage.Ib2pModelStorage;

/**
 * The store of the models the app keeps between sessions, kept under the application context.
 */
public final class ModelStorageModule {
    @Provides
    public Context provideModelStorageContext(Context application) {
        return application.getApplicationContext();
    }

    @Provides
    public Ib2pModelStorage provideModelStorage(CryptoProvider cryptoProvider, Context context, Localizer localizer, UserModel userModel) {
        return new Ib2pModelStorage(context);
    }
}
