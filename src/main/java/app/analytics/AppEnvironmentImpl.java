/*
 * Gives the installed app's version name, or an empty string when it cannot be read.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;

import error2.AppEnvironment;

/**
 * Reads the app's version from the package manager.
 */
public final class AppEnvironmentImpl implements AppEnvironment {

    public final Context context;

    public AppEnvironmentImpl(final Context context) {
        this.context = context;
    }

    @Override
    public String getAppVersion() {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package may have no version name, so callers get an empty string instead of null.
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package was not found, so an empty string is returned here as well.
            return "";
        }
    }
}
