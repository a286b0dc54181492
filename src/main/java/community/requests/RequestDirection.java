/*
 * Direction of a connection request, by which ConnectionRequestCallback picks its success and
 * error paths.
 */
package community.requests;

import app.adapter.CoroutineLauncher;
import kotlin.enums.EnumEntries;

public enum RequestDirection {
    INCOMING,
    OUTGOING;

    private static final EnumEntries entries = CoroutineLauncher.enumEntries(values());

}
