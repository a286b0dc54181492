/*
 * Checks whether a country code begins with DE.
 */
package app.locale;

import localization.Localizer;

import util.StringUtils;

public final class CountryCodeChecker extends BaseCountryChecker {

    public final Localizer localizer;

    public CountryCodeChecker(Localizer localizer) {
        this.localizer = localizer;
    }

    public final boolean isGermanCountryCode(String countryCode) {
        return StringUtils.equals("DE", firstTwoLetters(countryCode));
    }

    /**
     * Null becomes an empty string, and otherwise at most the first two characters are kept.
     * Example: DEU gives DE, which matches; D gives D, which does not.
     */
    private String firstTwoLetters(String countryCode) {
        if (countryCode == null) {
            countryCode = "";
        }
        return countryCode.isEmpty() ? countryCode : countryCode.substring(0, Math.min(countryCode.length(), 2));
    }
}
