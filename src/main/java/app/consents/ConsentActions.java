package app.consents;

/**
 * The screen that the consent list items report their switches and checks to (the native
 * consents screen implements it).
 */
public interface ConsentActions {
}
