/*
 * Queries both versions every time, remote with the flag true, and lets a tie go to remote.
 * selection is 1 when remote is at least local, -1 when local is newer, and 0 when both are 0.
 */
package dynamite;

import android.content.Context;

public final class StrictVersionComparisonSelector implements ModuleSelector {
    @Override // dynamite.ModuleSelector
    public final SelectionResult select(Context context, String str, VersionSource versionSource) {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.localVersion = versionSource.getLocalVersion(context, str);
        selectionResult.remoteVersion = versionSource.getRemoteVersion(context, str, true);
        boolean localAvailable = selectionResult.localVersion != 0;
        int i = selectionResult.remoteVersion;
        boolean remoteAvailable = i != 0;
        if (localAvailable || remoteAvailable) {
            // Local 4 with remote 4 gives 1; local 6 with remote 0 gives -1.
            selectionResult.selection = i >= selectionResult.localVersion ? 1 : -1;
        } else {
            selectionResult.selection = 0;
        }
        return selectionResult;
    }
}
