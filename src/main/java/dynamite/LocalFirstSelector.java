/*
 * Chooses between a local and a remote module version and lets a tie go to local. selection is -1
 * when local is at least remote, 1 when remote is newer, and 0 when both are 0. For example, local
 * 3 and remote 3 give -1.
 */
package dynamite;

import android.content.Context;

public final class LocalFirstSelector implements ModuleSelector {
    @Override // dynamite.ModuleSelector
    public final SelectionResult select(Context context, String str, VersionSource versionSource) {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.localVersion = versionSource.getLocalVersion(context, str);
        // The remote query's flag is true only when no local version was found.
        selectionResult.remoteVersion = selectionResult.localVersion != 0 ? versionSource.getRemoteVersion(context, str, false) : versionSource.getRemoteVersion(context, str, true);
        boolean localAvailable = selectionResult.localVersion != 0;
        int i = selectionResult.remoteVersion;
        boolean remoteAvailable = i != 0;
        if (localAvailable || remoteAvailable) {
            selectionResult.selection = selectionResult.localVersion >= i ? -1 : 1;
        } else {
            selectionResult.selection = 0;
        }
        return selectionResult;
    }
}
