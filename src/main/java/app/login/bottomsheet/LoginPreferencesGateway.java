package app.login.bottomsheet;

/**
 * The view of the bottom sheet that asks for a phone number when the SIM's ICCID is unknown.
 */
public interface LoginPreferencesGateway {
}
