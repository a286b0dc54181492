/*
 * Looks only at the remote version, queried with the flag false, and never reads a local one.
 * selection is 1 for any non-zero remote version and 0 otherwise.
 */
package dynamite;

import android.content.Context;

public final class RemoteOnlySelector implements ModuleSelector {
    @Override // dynamite.ModuleSelector
    public final SelectionResult select(Context context, String str, VersionSource versionSource) {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.remoteVersion = versionSource.getRemoteVersion(context, str, false);
        selectionResult.selection = selectionResult.remoteVersion != 0 ? 1 : 0;
        return selectionResult;
    }
}
