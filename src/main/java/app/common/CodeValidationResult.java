/*
 * The possible outcomes of validating a code: OK, or one rejection reason.
 */
package app.common;

public enum CodeValidationResult {

    OK,
    TOO_LONG,
    TOO_SHORT,
    INVALID_CODE,
    ILLEGAL_CHARS
}
