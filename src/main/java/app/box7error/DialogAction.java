/*
 * Picks which callback Box7ResultHandler's generic error dialog receives.
 */
package app.box7error;

public enum DialogAction {
    JUST_DIALOG,
    CLOSE_USECASE,
    LOGOUT_USER
}
