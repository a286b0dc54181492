/*
 * Plain mutable holder pairing a status text with its CleanupAction kind.
 */
package app.status;

import app.callback.CleanupAction;

public final class StatusData {
    public CleanupAction kind;
    public String text;
}
