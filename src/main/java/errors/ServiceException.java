package errors;

/**
 * A service call failed. Unchecked, so it can pass through the coroutine frames.
 */
public class ServiceException extends RuntimeException {
    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
