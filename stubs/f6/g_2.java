// Stands in for a library internal the code shrinker merged and renamed (f6.g_2: the app handle of a service SDK); not on the class path.
package f6;

import android.content.Context;

/** The SDK's app handle: its context a; a() checks that it was not deleted. */
public final class g_2 {
    public final Context a;
    private boolean deleted;

    public g_2(Context context) {
        this.a = context;
    }

    public final void a() {
        if (deleted) {
            throw new IllegalStateException("the app handle was deleted");
        }
    }

    /** The key the app's stored SDK data is kept under: the default app name and the package, each Base64 (URL-safe). */
    public final String getIdentifier() {
        int flags = android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING;
        return android.util.Base64.encodeToString("[DEFAULT]".getBytes(), flags) + "+"
                + android.util.Base64.encodeToString(a.getPackageName().getBytes(), flags);
    }
}
