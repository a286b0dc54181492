package errors;

/**
 * Handles errors for a dialog activity; injected into BaseDialogActivity.errorHandler.
 */
public interface ErrorHandler {
}
