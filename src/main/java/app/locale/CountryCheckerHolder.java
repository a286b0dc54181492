/*
 * Builds a CountryCodeChecker from the given localizer and holds it.
 */
package app.locale;

import localization.Localizer;

public final class CountryCheckerHolder {

    public final CountryCodeChecker checker;

    public CountryCheckerHolder(Localizer localizer) {
        checker = new CountryCodeChecker(localizer);
    }
}
