package app.locale;

/**
 * Base of the country checkers; CountryCodeChecker holds the checks themselves.
 */
public abstract class BaseCountryChecker {
}
