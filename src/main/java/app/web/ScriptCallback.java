/*
 * Single-method callback that is handed one String message.
 */
package app.web;

public interface ScriptCallback {
    public void onMessage(String message);
}
