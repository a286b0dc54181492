package app.common;

import android.util.Patterns;

/**
 * Checks e-mail addresses that the user types in.
 */
public final class EmailFormatter {
    /** True for a non-null address of the usual form name@domain.tld. */
    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
