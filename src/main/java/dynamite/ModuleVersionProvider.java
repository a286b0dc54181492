/*
 * VersionSource backed by the static remoteVersionOf and localVersionOf lookups in ModuleVersions,
 * passing every argument through unchanged.
 */
package dynamite;

import android.content.Context;

public final class ModuleVersionProvider implements VersionSource {
    @Override // dynamite.VersionSource
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return ModuleVersions.remoteVersionOf(context, str, z);
    }

    @Override // dynamite.VersionSource
    public final int getLocalVersion(Context context, String str) {
        return ModuleVersions.localVersionOf(context, str);
    }
}
