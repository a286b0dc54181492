/*
 * One no-argument callback; perform runs whatever action the implementer holds.
 */
package app.callback;

public interface CleanupAction {
    void perform();
}
