package app.common;

/**
 * Supported character sets.
 */
public enum CharacterSet {

    UPPERCASE,
    LOWERCASE,
    NUMERIC,
    MOECHARSET
}
