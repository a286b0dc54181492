package app.loginprefs;

/**
 * Holds the kind of user (prepaid or postpaid, managed contact) for the login screens; it keeps
 * no values of its own yet.
 */
public final class UserTypeStore {
}
