package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import config.Box7ClientConfig;

import de.symetix.mappecc.client.android.common.base.CommunityProviderModule;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;

import java.io.File;

import localization.Localizer;

import okhttp3.Cache;

/**
 * App-wide bindings: the app's preferences ("IO", the file the cookie store and the encrypted
 * preferences use too), the HTTP response cache, the remote config model and the home menu.
 */
public class AppModule {
    /** Size of the HTTP response cache. */
    public static final long CACHE_SIZE = 10L * 1024 * 1024;

    protected AppModule() {
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("IO", Context.MODE_PRIVATE);
    }

    public static Cache provideCache(Context context) {
        return new Cache(new File(context.getCacheDir(), "box7"), CACHE_SIZE);
    }

    public static ConfigModel provideConfigModel(Box7ClientConfig box7ClientConfig) {
        return new ConfigModel();
    }

    public static CommunityProviderModule provideHomeMenuProvider(UserModel userModel, Localizer localizer) {
        return new CommunityProviderModule(userModel, localizer);
    }
}
