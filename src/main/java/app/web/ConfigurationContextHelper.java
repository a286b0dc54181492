/*
 * Chooses the Context to use: on API levels 21 and 22 it creates a new configuration context from
 * the base, and on every other level it returns the base unchanged. The int constructor ignores
 * its argument.
 */
package app.web;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class ConfigurationContextHelper {
    public ConfigurationContextHelper(int i) {
        this();
    }

    private ConfigurationContextHelper() {}

    // Only API levels 21 and 22 get a fresh configuration context
    public static final Context wrapContext(ConfigurationContextHelper receiver, Context base) {
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            final Context updatedContext = base.createConfigurationContext(new Configuration());
            return updatedContext;
        } else {
            return base;
        }
    }
}
