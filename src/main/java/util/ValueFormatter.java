package util;

/**
 * Formats the amounts the payment and overview views show. Provided by injection; the views that take it
 * call nothing on it yet.
 */
public final class ValueFormatter {
}
