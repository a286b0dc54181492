package callback;

import app.box7error.Box7ResultHandler;

/**
 * A use case the payment choice screen runs again: execute hands its value to the handler (none
 * when the handler is null, then the value is only loaded).
 */
public interface UseCaseHandler {
    void execute(Box7ResultHandler handler);
}
