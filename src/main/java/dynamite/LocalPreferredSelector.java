/*
 * A non-zero local version sets selection to -1 without any remote query. Only a local version of
 * 0 triggers the remote query, with the flag true, and a non-zero remote version then sets
 * selection to 1.
 */
package dynamite;

import android.content.Context;

public final class LocalPreferredSelector implements ModuleSelector {
    @Override // dynamite.ModuleSelector
    public final SelectionResult select(Context context, String str, VersionSource versionSource) {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.localVersion = versionSource.getLocalVersion(context, str);
        if (selectionResult.localVersion != 0) {
            selectionResult.selection = -1;
        } else {
            // If remote is also 0, selection keeps the value a new SelectionResult starts with.
            selectionResult.remoteVersion = versionSource.getRemoteVersion(context, str, true);
            if (selectionResult.remoteVersion != 0) {
                selectionResult.selection = 1;
            }
        }
        return selectionResult;
    }
}
