package error;

/**
 * The top-up errors the backend names in an error's message; each gives the text shown for it.
 * The top-up overview looks a message up with valueOf and shows the generic recharge failure
 * text for any name that is not here.
 */
public enum ErrorCode {
    ;

    /** String resource of the error's text. */
    public final int messageId;

    ErrorCode(int messageId) {
        this.messageId = messageId;
    }
}
