package errors;

/**
 * A loaded result could not be used. Unchecked, so it can pass through the coroutine frames.
 */
public class ResultException extends RuntimeException {
    public ResultException(String message) {
        super(message);
    }

    public ResultException(String message, Throwable cause) {
        super(message, cause);
    }
}
